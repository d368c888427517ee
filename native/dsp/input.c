/* Reading a program's audio input from JNI, shared by libvoicechangerv1 and libplay_sound. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "input.h"

int jni_clear(JNIEnv *env) {
    if (!(*env)->ExceptionCheck(env)) return 0;
    (*env)->ExceptionClear(env);
    return 1;
}

static void *read_asset(JNIEnv *env, const char *name, size_t *len) {
    char *out = NULL;
    size_t n = 0, cap = 0;
    jclass fc = (*env)->FindClass(env, "org/fmod/FMOD");
    jmethodID gm = fc ? (*env)->GetStaticMethodID(env, fc, "getAssetManager", "()Landroid/content/res/AssetManager;") : NULL;
    jobject am = gm ? (*env)->CallStaticObjectMethod(env, fc, gm) : NULL;
    if (jni_clear(env) || !am) return NULL;
    jmethodID op = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, am), "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
    jobject in = op ? (*env)->CallObjectMethod(env, am, op, (*env)->NewStringUTF(env, name)) : NULL;
    if (jni_clear(env) || !in) return NULL;
    jclass ic = (*env)->GetObjectClass(env, in);
    jmethodID rd = (*env)->GetMethodID(env, ic, "read", "([B)I"), cl = (*env)->GetMethodID(env, ic, "close", "()V");
    jbyteArray arr = (*env)->NewByteArray(env, 65536);
    for (jint k; (k = (*env)->CallIntMethod(env, in, rd, arr)) >= 0 && !jni_clear(env); n += k) {
        if (n + k > cap && !(out = realloc(out, cap = (n + k) * 2))) break;
        (*env)->GetByteArrayRegion(env, arr, 0, k, (jbyte *)out + n);
    }
    jni_clear(env);
    (*env)->CallVoidMethod(env, in, cl);
    jni_clear(env);
    if (!n) free(out);
    *len = n;
    return n ? out : NULL;
}

/* Reads an absolute path or file:///android_asset/NAME (through FMOD.getAssetManager()) into memory. */
void *read_input(JNIEnv *env, jstring jpath, size_t *len, char type[8]) {
    if (!jpath) return NULL;
    const char *p = (*env)->GetStringUTFChars(env, jpath, NULL), *dot = strrchr(p, '.');
    void *d = NULL;
    snprintf(type, 8, "%s", dot && !strchr(dot, '/') ? dot + 1 : "");
    for (char *t = type; *t; t++) *t |= 0x20;
    if (!strncmp(p, "file:///android_asset/", 22)) d = read_asset(env, p + 22, len);
    else {
        FILE *f = fopen(strncmp(p, "file://", 7) ? p : p + 7, "rb");
        long n = f && !fseek(f, 0, SEEK_END) ? ftell(f) : 0;
        if (n > 0 && (d = malloc(n))) {
            rewind(f);
            if (fread(d, 1, n, f) != (size_t)n) free(d), d = NULL;
            *len = n;
        }
        if (f) fclose(f);
    }
    (*env)->ReleaseStringUTFChars(env, jpath, p);
    return d;
}
