package com.helpshift.enums;

/**
 * The action of a campaign push (its "hsp.a" extra), which is the constant's name.
 */
public enum ACTION_TYPE {
    SHOW_INBOX;

    /**
     * Returns the constant for a push's action, or null for a null or unknown one.
     */
    public static ACTION_TYPE getEnum(String value) {
        for (ACTION_TYPE actionType : values()) {
            if (actionType.name().equals(value)) {
                return actionType;
            }
        }
        return null;
    }
}
