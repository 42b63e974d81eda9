/*
 * Builds one shared factory lazily under the class lock on the first getInstance call, so every
 * caller reaches the same UserController.
 */
package com.helpshift.campaigns.controllers;

public class ControllerFactory {
    private static ControllerFactory instance;

    public final UserController userController = new UserController();

    public static synchronized ControllerFactory getInstance() {
        if (instance == null) {
            instance = new ControllerFactory();
        }
        return instance;
    }
}
