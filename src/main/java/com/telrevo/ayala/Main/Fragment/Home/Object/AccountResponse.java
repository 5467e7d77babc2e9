package com.telrevo.ayala.Main.Fragment.Home.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Account of the logged-in member, fetched after login and kept in the shared preferences as
 * JSON, so the screens read it offline.
 */
public class AccountResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Member name and contact, card number and account sfid. The membership expiry date
     * comes as MM/yyyy.
     */
    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("cardNumber")
        private String cardNumber;
        @SerializedName("accountSfId")
        private String accountSfId;
        @SerializedName("supplementaryAccount")
        private boolean supplementaryAccount;
        @SerializedName("membershipExpirationDate")
        private String membershipExpirationDate;

        public String getName() {
            return name;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getAccountSfId() {
            return accountSfId;
        }

        public boolean isSupplementaryAccount() {
            return supplementaryAccount;
        }

        public String getMembershipExpirationDate() {
            return membershipExpirationDate;
        }
    }
}
