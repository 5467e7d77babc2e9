/*
 * Gson model for a reply with a message and a nested data object giving OTP expiry, OTP length, a
 * reference id and whether an OTP is needed; each field is filled from the key in its
 * SerializedName annotation.
 */
package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

public class LinkBUAccountResponse {

    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public class Data {
        /**
         * An absent key leaves this and the other int fields at 0, so a 0 here cannot be told
         * apart from an explicit zero.
         */
        @SerializedName("otpExpiry")
        private int otpExpiry;

        @SerializedName("otpLength")
        private int otpLength;

        /**
         * The JSON key uses an underscore, and the getter and setter keep that same spelling.
         */
        @SerializedName("reference_id")
        private int reference_id;

        /**
         * Gson writes this field directly, so the setOTPNeeded and isOTPNeeded names do not affect
         * which key is read.
         */
        @SerializedName("isOTPNeeded")
        private boolean isOTPNeeded;

        public int getOtpExpiry() {
            return otpExpiry;
        }

        public int getOtpLength() {
            return otpLength;
        }

        public int getReference_id() {
            return reference_id;
        }

        public boolean isOTPNeeded() {
            return isOTPNeeded;
        }

        public void setOTPNeeded(boolean OTPNeeded) {
            isOTPNeeded = OTPNeeded;
        }

        public void setOtpExpiry(int otpExpiry) {
            this.otpExpiry = otpExpiry;
        }

        public void setOtpLength(int otpLength) {
            this.otpLength = otpLength;
        }

        public void setReference_id(int reference_id) {
            this.reference_id = reference_id;
        }
    }
}
