/* JNI side of libplay_sound: HomeActivity's 21 presets (play, save) and VoiceMixerFragment.megaMixer.
 * There is no audio device: playing waits in real time for the length of the rendered samples. */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "dsp.h"
#include "input.h"

#define HOME(name) JNICALL Java_com_example_yanchunlan_changevoice_ui_HomeActivity_##name
#define ON(v) ((v) > -9998.f)

/* Index = the preset id VoiceEffectFragment sends (1-21). */
static const char *const presets[] = {
    "", "",                                                   /* -, original */
    "pitch 1000",                                             /* baby */
    "pitch -250;overdrive 6;lowpass 3500",                    /* uncle */
    "pitch -200;pad 0 1;reverb 90 30 100;trem 3 0 0.4",       /* ghost */
    "pitch 700;tempo 1.3",                                    /* funny */
    "echo 0.9 0.8 300 0.5 600 0.25 900 0.12",                 /* echo */
    "pad 0 1.5;reverb 85 40 100 100 20",                      /* hall */
    "speed 1.6",                                              /* flash */
    "pitch -900;overdrive 4;pad 0 0.5;reverb 30",             /* golem */
    "speed 0.65",                                             /* slow motion */
    "ring 50 1;echo 0.9 0.7 10 0.4",                          /* robot */
    "chorus 0.6 0.9 30 0.6 0.25 2 -t 45 0.5 0.4 2.5 -s",      /* doubler */
    "pitch 300;ring 400 0.5;flanger 0 4 30 70 1",             /* sci-fi */
    "pitch 700;flanger 0 8 60 80 3",                          /* alien */
    "pitch 400;trem 9 0 0.6;echo 0.8 0.8 120 0.5;overdrive 10", /* chaos */
    "trem 8 -0.6",                                            /* interrupt */
    "overdrive 30 20",                                        /* distortion */
    "highpass 500;lowpass 3500;overdrive 8",                  /* radio */
    "pitch 250;chorus 0.5 0.9 30 0.9 4 2 -s",                 /* afraid */
    "trem 15 0 0.8",                                          /* vibrate */
    "sinc 300-3400;overdrive 3",                              /* telephone */
};
#define NPRESETS (int)(sizeof presets / sizeof *presets)

typedef struct {
    jobject obj;
    jmethodID end;
    void *data;
    size_t len;
    char type[8];
    int preset;
} Job;

static JavaVM *jvm;
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER, ctl = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv = PTHREAD_COND_INITIALIZER;
static pthread_t player;
static int player_on, mix_gen;
static volatile int stop;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void)reserved;
    jvm = vm;
    return JNI_VERSION_1_6;
}

/* Reads and decodes path into b; returns NULL or the failure. */
static const char *load(JNIEnv *env, jstring path, Buf *b) {
    char type[8];
    size_t len = 0;
    void *d = read_input(env, path, &len, type);
    int r = d ? dsp_decode(d, len, *type ? type : NULL, b) : -1;
    free(d);
    return !d ? "Error: cannot read the input file" : r ? "Error: cannot decode the input file" : NULL;
}

static void call_end(JNIEnv *env, jobject o, jmethodID m, const char *s) {
    if (!m) return;
    jstring js = (*env)->NewStringUTF(env, s);
    (*env)->CallVoidMethod(env, o, m, js);
    jni_clear(env);
    (*env)->DeleteLocalRef(env, js);
}

static struct timespec after_ms(double ms) {
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    t.tv_sec += (time_t)(ms / 1000);
    t.tv_nsec += (long)fmod(ms, 1000) * 1000000L;
    t.tv_sec += t.tv_nsec / 1000000000L;
    t.tv_nsec %= 1000000000L;
    return t;
}

/* Returns 1 when the rendered length has passed, 0 when done() turned true first. Holds mu. */
static int play_for(const Buf *b, int (*done)(int), int arg) {
    struct timespec end = after_ms(b->n * 1000.0 / b->rate);
    while (!done(arg))
        if (pthread_cond_timedwait(&cv, &mu, &end)) return 1;
    return 0;
}

static int player_stopped(int unused) { return stop; }
static int mix_replaced(int gen) { return mix_gen != gen; }

static void *player_main(void *arg) {
    Job *j = arg;
    JNIEnv *env;
    Buf b;
    const char *msg = NULL;
    (*jvm)->AttachCurrentThread(jvm, (void **)&env, NULL);
    if (dsp_decode(j->data, j->len, *j->type ? j->type : NULL, &b)) msg = "Error: cannot decode the input file";
    else if (dsp_render(&b, presets[j->preset], b.rate, &stop)) msg = stop ? NULL : "Error: the effect failed";
    else {
        pthread_mutex_lock(&mu);
        if (play_for(&b, player_stopped, 0)) msg = "end";
        pthread_mutex_unlock(&mu);
    }
    free(b.x);
    if (msg) call_end(env, j->obj, j->end, msg);
    (*env)->DeleteGlobalRef(env, j->obj);
    free(j->data);
    free(j);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

static void stop_player(void) { /* holds ctl */
    if (!player_on) return;
    pthread_mutex_lock(&mu);
    stop = 1;
    pthread_cond_broadcast(&cv);
    pthread_mutex_unlock(&mu);
    pthread_join(player, NULL);
    player_on = stop = 0;
}

JNIEXPORT void HOME(initiateVoiceEffectMain)(JNIEnv *env, jobject thiz) { (void)env, (void)thiz; }

JNIEXPORT void HOME(exitVoiceEffectLoop)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&ctl);
    stop_player();
    pthread_mutex_unlock(&ctl);
}

/* ("play", id, path) plays preset id; anything else stops. The end or a failure calls receiveDataFromC. */
JNIEXPORT void HOME(playClicked)(JNIEnv *env, jobject thiz, jstring state, jint effect, jstring path) {
    const char *s = state ? (*env)->GetStringUTFChars(env, state, NULL) : NULL;
    int play = s && !strcmp(s, "play");
    if (s) (*env)->ReleaseStringUTFChars(env, state, s);
    pthread_mutex_lock(&ctl);
    stop_player();
    if (play) {
        Job *j = calloc(1, sizeof *j);
        j->end = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), "receiveDataFromC", "(Ljava/lang/String;)V");
        jni_clear(env);
        j->preset = effect > 0 && effect < NPRESETS ? effect : 1;
        if (!(j->data = read_input(env, path, &j->len, j->type))) {
            call_end(env, thiz, j->end, "Error: cannot read the input file");
            free(j);
        } else {
            j->obj = (*env)->NewGlobalRef(env, thiz);
            if (!pthread_create(&player, NULL, player_main, j)) player_on = 1;
            else (*env)->DeleteGlobalRef(env, j->obj), free(j->data), free(j);
        }
    }
    pthread_mutex_unlock(&ctl);
}

JNIEXPORT jstring HOME(saveClicked)(JNIEnv *env, jobject thiz, jint effect, jstring in, jstring out) {
    Buf b;
    const char *o = out ? (*env)->GetStringUTFChars(env, out, NULL) : NULL, *msg = load(env, in, &b);
    if (!msg) {
        if (dsp_render(&b, presets[effect > 0 && effect < NPRESETS ? effect : 1], b.rate, NULL)) msg = "Error: the effect failed";
        else if (!o || dsp_write_wav(o, &b)) msg = "Error: cannot write the output file";
        free(b.x);
    }
    if (o) (*env)->ReleaseStringUTFChars(env, out, o);
    return (*env)->NewStringUTF(env, msg ? msg : "No Error");
}

/* p = megaMixer's 23 floats as the callers pass them: pitch, pitch window, playback rate, echo delay, echo feedback,
 * flange mix, depth, rate, distortion, chorus mix, depth, rate, normalize fade, threshold, amplification, tremolo
 * skew, frequency, spread, low-pass cutoff, high-pass cutoff, reverb decay, early delay, late delay. */
static void mixer_spec(const float *p, char *s, size_t cap) {
    *s = 0;
    if (ON(p[0]) && p[0] > 0 && fabsf(p[0] - 1) > 1e-3f) {
        double seg = ON(p[1]) ? fmin(120, fmax(20, p[1] * 82 / 1024)) : 82;
        dsp_cat(s, cap, "pitch %.1f %.1f 14.68 %.1f;", 1200 * log2(p[0]), seg, seg / 4);
    }
    if (ON(p[2]) && p[2] > 0.05f && fabsf(p[2] - 1) > 1e-3f) dsp_cat(s, cap, "speed %.3f;", p[2]);
    if (ON(p[8]) && p[8] > 0) dsp_cat(s, cap, "overdrive %.1f;", fmin(1, p[8]) * 40);
    if (ON(p[3]) || ON(p[4])) {
        double delay = ON(p[3]) && p[3] >= 1 && p[3] <= 5000 ? p[3] : 500, fb = ON(p[4]) ? fmin(0.95, fmax(0, p[4] / 100)) : 0.5;
        dsp_cat(s, cap, "echo 1 0.7 %.1f 1", delay);
        for (int k = 2; k <= 7 && pow(fb, k - 1) > 0.03; k++) dsp_cat(s, cap, " %.1f %.3f", delay * k, pow(fb, k - 1));
        dsp_cat(s, cap, ";");
    }
    if (ON(p[5]) && p[5] > 0)
        dsp_cat(s, cap, "flanger 0 %.2f 0 %.0f %.2f;", ON(p[6]) ? fmin(10, fmax(0, p[6] * 10)) : 2, fmin(100, p[5]),
                ON(p[7]) ? fmin(10, fmax(0.1, p[7])) : 0.5);
    if (ON(p[9]) && p[9] > 0)
        dsp_cat(s, cap, "chorus 0.8 0.9 40 %.2f %.2f %.2f -t;", fmin(1, p[9] / 100), ON(p[11]) ? fmin(5, fmax(0.1, p[11])) : 0.8,
                ON(p[10]) ? fmin(10, fmax(0.1, p[10])) : 3);
    if (ON(p[16]) && p[16] > 0) dsp_cat(s, cap, "trem %.2f %.2f;", p[16], ON(p[15]) ? p[15] : 0);
    if (ON(p[20]) && p[20] > 0)
        dsp_cat(s, cap, "pad 0 %.2f;reverb %.0f 50 100 100 %.0f;", fmin(2, p[20] / 1000),
                fmin(100, fmax(0, 100 * log(p[20] / 100) / log(200))),
                fmin(500, fmax(0, (ON(p[21]) ? p[21] : 20) + (ON(p[22]) ? p[22] : 20))));
    if (ON(p[18])) dsp_cat(s, cap, "lowpass %.0f;", fmax(10, p[18]));
    if (ON(p[19])) dsp_cat(s, cap, "highpass %.0f;", fmax(10, p[19]));
    if (ON(p[12]) || ON(p[13]) || ON(p[14])) {
        double thr = ON(p[13]) ? fmin(1, fmax(0, p[13])) : 0.1, amp = ON(p[14]) ? p[14] : 20;
        dsp_cat(s, cap, "norm %.0f %.3f %.1f;", ON(p[12]) ? p[12] : 5000, thr, amp);
    }
}

/* Mixes the background sound in at a level falling with its distance, looped over the voice or once. */
static const char *mix_bg(JNIEnv *env, Buf *v, jstring path, float distance, int loop) {
    Buf bg;
    const char *msg = load(env, path, &bg);
    if (msg || dsp_render(&bg, "", v->rate, NULL) || !bg.n) {
        free(bg.x);
        return msg ? msg : "Error: cannot decode the background sound";
    }
    long n = loop || bg.n < v->n ? v->n : bg.n;
    float *x = realloc(v->x, n * sizeof(float)), g = 0.5f / (1 + fmaxf(0, distance) / 10);
    if (x) {
        memset(x + v->n, 0, (n - v->n) * sizeof(float));
        for (long i = 0; i < n && (loop || i < bg.n); i++) x[i] += g * bg.x[i % bg.n];
        v->x = x;
        v->n = n;
        dsp_limit(v);
    }
    free(bg.x);
    return x ? NULL : "Error: out of memory";
}

/* action 1 plays until the end or a later call, 0 stops, 2 saves a WAV at outputPath. */
JNIEXPORT jstring JNICALL Java_com_example_yanchunlan_changevoice_ui_VoiceMixerFragment_megaMixer(
    JNIEnv *env, jobject thiz, jint action, jstring in, jstring out, jfloat a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4,
    jfloat a5, jfloat a6, jfloat a7, jfloat a8, jfloat a9, jfloat a10, jfloat a11, jfloat a12, jfloat a13, jfloat a14,
    jfloat a15, jfloat a16, jfloat a17, jfloat a18, jfloat a19, jfloat a20, jfloat a21, jfloat a22, jstring bg,
    jfloat distance, jboolean loop) {
    float p[23] = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22};
    char spec[1024];
    const char *msg = NULL;
    Buf b = {0};
    pthread_mutex_lock(&mu);
    int gen = ++mix_gen;
    pthread_cond_broadcast(&cv);
    pthread_mutex_unlock(&mu);
    if (action != 1 && action != 2) return (*env)->NewStringUTF(env, action ? "Error: unknown action" : "No Error");
    mixer_spec(p, spec, sizeof spec);
    if (!(msg = load(env, in, &b)) && dsp_render(&b, spec, b.rate, NULL)) msg = "Error: the effect failed";
    if (!msg && bg && ON(distance)) msg = mix_bg(env, &b, bg, distance, loop);
    if (!msg && action == 2) {
        const char *o = out ? (*env)->GetStringUTFChars(env, out, NULL) : NULL;
        if (!o || dsp_write_wav(o, &b)) msg = "Error: cannot write the output file";
        if (o) (*env)->ReleaseStringUTFChars(env, out, o);
    } else if (!msg) {
        pthread_mutex_lock(&mu);
        play_for(&b, mix_replaced, gen);
        pthread_mutex_unlock(&mu);
    }
    free(b.x);
    return (*env)->NewStringUTF(env, msg ? msg : "No Error");
}
