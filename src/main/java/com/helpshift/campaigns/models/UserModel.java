/*
 * Immutable holder for one user's identifier, set once when the model is built.
 */
package com.helpshift.campaigns.models;

public class UserModel {
    private final String identifier;

    public UserModel(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
