// Stand-in for Firebase Realtime Database's DatabaseRegistrar, which can't be had here: only the
// members the project calls.
package com.google.firebase.database;

import components.ComponentContainer;
import database.DbProvider;

public class DatabaseRegistrar {
    /**
     * Creates the database component.
     */
    public static Object a(ComponentContainer container) {
        return new DbProvider();
    }
}
