// Stand-in for Firebase Messaging's FirebaseMessagingRegistrar (not rebuilt here): a = its component factory (R8 name),
// which hands out the FirebaseMessaging stand-in.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public static Object a(d9.w_2 container) {
        return FirebaseMessaging.getInstance();
    }
}
