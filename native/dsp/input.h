/* Reading a program's audio input from JNI, shared by both programs' libraries. */
#ifndef VC_INPUT_H
#define VC_INPUT_H
#include <jni.h>
#include <stddef.h>
#pragma GCC visibility push(hidden)
int jni_clear(JNIEnv *env); /* clears a pending Java exception; 1 if there was one */
void *read_input(JNIEnv *env, jstring jpath, size_t *len, char type[8]);
#pragma GCC visibility pop
#endif
