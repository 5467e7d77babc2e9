/*
 * to18 appends three characters that encode letter case, to15 strips them, and any other length
 * throws.
 */
package app.salesforce;

/**
 * Converts between the 15 and 18 character forms of Salesforce ids.
 */
public class SalesforceIds {
    public static String to18(String salesforceId) {
        if (salesforceId.length() == 18) return salesforceId;
        if (salesforceId.length() != 15)
            throw new IllegalArgumentException("salesforceId must be 15 characters in length to be converted to 18 characters.");

        String suffix = "";
        // Each of the three suffix characters covers one block of five characters: indexes 0–4,
        // 5–9 and 10–14.
        for (int k = 0; k < 3; k++) {
            int word = 0;
            for (int i = 0; i < 5; i++) {
                int idx = i + 5 * k;
                String code = salesforceId.substring(idx, idx + 1);
                // Bit i is set when the character at position i of the block is an uppercase A–Z,
                // so a block such as a0B1C gives 4 + 16 = 20.
                if (code.compareTo("A") >= 0 && code.compareTo("Z") <= 0) {
                    word = word | (1 << i);
                }
            }
            // Values 0–25 map to A–Z, so 20 becomes U, and 26–31 map to 0–5, so an all-uppercase
            // block gives 5.
            if (word <= 25) {
                suffix += "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(word, word + 1);
            } else {
                suffix += "012345".substring(word - 26, word - 26 + 1);
            }
        }
        return salesforceId + suffix;
    }
    public static String to15(String salesforceId) {
        if (salesforceId.length() == 15) return salesforceId;
        if (salesforceId.length() != 18)
            throw new IllegalArgumentException("salesforceId must be 18 characters in length to be converted to 15 characters.");
        // The first 15 characters are kept and the three suffix characters are dropped.
        return salesforceId.substring(0, 15);
    }
}
