package app.ui.handlers;

/**
 * The SDK-internal cases (the datatransport critical section and the Firebase Messaging token store) that R8 merged into SplashTokenCallback, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class SplashTokenCallbackSdkCases {
    @Override
    public final Object e() {
        z4.b_2 task = (z4.b_2) this.first;
        u4.s_2 context = (u4.s_2) this.second;
        u4.n_2 event = (u4.n_2) this.third;
        task.d.F(context, event);
        task.a.b(context, 1);
        return null;
    }

    @Override
    public final z6.i_2 i(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String subtype = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) obj;
        Context context = firebaseMessaging.d;
        com.google.firebase.messaging.a_2 store;
        // The store is created once under the class lock, so every instance shares one.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.m == null) {
                FirebaseMessaging.m = new com.google.firebase.messaging.a_2(context);
            }
            store = FirebaseMessaging.m;
        }
        x8.d firebaseApp = firebaseMessaging.a;
        firebaseApp.a();
        // The default app uses an empty key prefix. Other apps get a prefix taken from the app.
        String prefix = "[DEFAULT]".equals(firebaseApp.b) ? "" : firebaseMessaging.a.d();
        fa.u_2 metadata = firebaseMessaging.j;
        String appVersion;
        // The app version is computed at most once, under the metadata lock.
        synchronized (metadata) {
            if (metadata.b == null) {
                metadata.d();
            }
            appVersion = metadata.b;
        }
        // The token is saved with the current time and app version. commit writes synchronously,
        // before the token is returned. If serializing yields null, nothing is stored.
        synchronized (store) {
            String serialized = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, appVersion);
            if (serialized != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(prefix, subtype), serialized);
                edit.commit();
            }
        }
        // Only a changed token is announced to the default app
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            firebaseApp.a();
            if ("[DEFAULT]".equals(firebaseApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = android.support.v4.media.a_2.g("Invoking onNewToken for app: ");
                    firebaseApp.a();
                    builder.append(firebaseApp.b);
                    Log.d("FirebaseMessaging", builder.toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new fa.n_2(firebaseMessaging.d).b(intent);
            }
        }
        return z6.l_2.e(token);
    }
}
