/* JNI side of libvoicechangerv1 (com.example.voicechangerv1.MainActivity).
 * Engine A plays and saves the presets, engine B the 23 custom parameters (-9999 = that effect off).
 * There is no audio device: a clock thread advances over the rendered samples. Lengths and positions are ms. */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "dsp.h"
#include "input.h"

#define FN(name) JNICALL Java_com_example_voicechangerv1_MainActivity_##name
#define ON(v) ((v) > -9998.f)
#define P23 jfloat a0, jfloat a1, jfloat a2, jfloat a3, jfloat a4, jfloat a5, jfloat a6, jfloat a7, jfloat a8, jfloat a9, \
    jfloat a10, jfloat a11, jfloat a12, jfloat a13, jfloat a14, jfloat a15, jfloat a16, jfloat a17, jfloat a18, jfloat a19, \
    jfloat a20, jfloat a21, jfloat a22
#define A23 {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22}

/* Index = the preset number MainActivity sends. */
static const char *const presets[] = {
    "", "",                                                   /* dry, original */
    "pitch -400", "pitch 500", "pitch 1000",                  /* male, female, baby */
    "pitch -250;overdrive 6;lowpass 3500",                    /* uncle */
    "pitch -200;pad 0 1;reverb 90 30 100;trem 3 0 0.4",      /* ghost */
    "pitch 700;tempo 1.3",                                    /* funny */
    "echo 0.9 0.8 300 0.5 600 0.25 900 0.12",                 /* echo */
    "pad 0 1.5;reverb 85 40 100 100 20",                      /* hall */
    "speed 1.6",                                              /* flash */
    "pitch -900;overdrive 4;pad 0 0.5;reverb 30",             /* golem */
    "trem 15 0 0.8",                                          /* vibrate */
    "speed 0.65",                                             /* slow motion */
    "ring 50 1;echo 0.9 0.7 10 0.4",                          /* robot */
    "chorus 0.6 0.9 30 0.6 0.25 2 -t 45 0.5 0.4 2.5 -s",      /* doubler */
    "pitch 300;ring 400 0.5;flanger 0 4 30 70 1",             /* sci-fi */
    "pitch 400;trem 9 0 0.6;echo 0.8 0.8 120 0.5;overdrive 10", /* chaos */
    "pitch 700;flanger 0 8 60 80 3",                          /* alien */
    "trem 8 -0.6",                                            /* interrupt */
    "overdrive 30 20",                                        /* distortion */
    "highpass 500;lowpass 3500;overdrive 8",                  /* radio */
    "pitch 250;chorus 0.5 0.9 30 0.9 4 2 -s",                 /* afraid */
    "sinc 300-3400;overdrive 3",                              /* telephone */
};
#define NPRESETS (int)(sizeof presets / sizeof *presets)

typedef struct {
    pthread_mutex_t mu, ctl; /* mu guards the clock state; ctl serialises starting and stopping */
    pthread_cond_t cv;
    Buf buf;
    double pos;
    int loaded, playing, loop, th_on, poll_on, poll_stop;
    volatile int stop;
    pthread_t th, poll;
} Eng;

typedef struct {
    Eng *e;
    jobject obj;
    jmethodID m1, m2;
    void *data;
    size_t len;
    char type[8];
    int preset;
} Job;

static JavaVM *jvm;
static Eng A = {PTHREAD_MUTEX_INITIALIZER, PTHREAD_MUTEX_INITIALIZER, PTHREAD_COND_INITIALIZER};
static Eng B = {PTHREAD_MUTEX_INITIALIZER, PTHREAD_MUTEX_INITIALIZER, PTHREAD_COND_INITIALIZER, .loop = 1};
static Buf src;         /* engine B's decoded input, under B.ctl */
static float params[23];
static volatile int save_cancel;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void)reserved;
    jvm = vm;
    return JNI_VERSION_1_6;
}

static Job *job(JNIEnv *env, Eng *e, jobject thiz, const char *n1, const char *n2, const char *sig) {
    Job *j = calloc(1, sizeof *j);
    jclass c = (*env)->GetObjectClass(env, thiz);
    j->e = e;
    j->obj = (*env)->NewGlobalRef(env, thiz);
    j->m1 = n1 ? (*env)->GetMethodID(env, c, n1, sig) : NULL;
    jni_clear(env);
    j->m2 = n2 ? (*env)->GetMethodID(env, c, n2, sig) : NULL;
    jni_clear(env);
    return j;
}

static void job_free(JNIEnv *env, Job *j) {
    (*env)->DeleteGlobalRef(env, j->obj);
    free(j->data);
    free(j);
}

static void call_str(JNIEnv *env, jobject o, jmethodID m, const char *s) {
    if (!m) return;
    jstring js = (*env)->NewStringUTF(env, s);
    (*env)->CallVoidMethod(env, o, m, js);
    jni_clear(env);
    (*env)->DeleteLocalRef(env, js);
}

static void call_int(JNIEnv *env, jobject o, jmethodID m, int v) {
    if (!m) return;
    (*env)->CallVoidMethod(env, o, m, (jint)v);
    jni_clear(env);
}

static double now_ms(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1e3 + t.tv_nsec / 1e6;
}

static void wait_ms(Eng *e, int ms) {
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    t.tv_nsec += ms * 1000000L;
    t.tv_sec += t.tv_nsec / 1000000000L;
    t.tv_nsec %= 1000000000L;
    pthread_cond_timedwait(&e->cv, &e->mu, &t);
}

static double len_ms(const Eng *e) { return e->buf.n * 1000.0 / e->buf.rate; }

/* Renders the job's input (engine A), then advances the position while playing; A calls m1 at the end, B loops. */
static void *clock_main(void *arg) {
    Job *j = arg;
    Eng *e = j->e;
    JNIEnv *env;
    const char *msg = NULL;
    (*jvm)->AttachCurrentThread(jvm, (void **)&env, NULL);
    if (j->data) {
        Buf b;
        int r = dsp_decode(j->data, j->len, *j->type ? j->type : NULL, &b);
        if (!r) r = dsp_render(&b, presets[j->preset], b.rate, &e->stop);
        pthread_mutex_lock(&e->mu);
        if (!r && !e->stop) {
            e->buf = b;
            e->pos = 0;
            e->loaded = e->playing = 1;
        } else {
            free(b.x);
            if (!e->stop) msg = "Error: cannot decode the input";
        }
        pthread_mutex_unlock(&e->mu);
    }
    pthread_mutex_lock(&e->mu);
    for (double last = now_ms(), t; !e->stop && !msg; last = t) {
        t = now_ms();
        if (e->loaded && e->playing && (e->pos += t - last) >= len_ms(e)) {
            if (e->loop) e->pos = fmod(e->pos, len_ms(e));
            else {
                e->playing = 0;
                e->pos = 0;
                pthread_mutex_unlock(&e->mu);
                call_str(env, j->obj, j->m1, "end");
                pthread_mutex_lock(&e->mu);
                continue;
            }
        }
        wait_ms(e, 10);
    }
    pthread_mutex_unlock(&e->mu);
    if (msg) call_str(env, j->obj, j->m1, msg);
    job_free(env, j);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

/* Reports length (m1) and position (m2) every 100 ms while a sound is loaded. */
static void *poll_main(void *arg) {
    Job *j = arg;
    Eng *e = j->e;
    JNIEnv *env;
    (*jvm)->AttachCurrentThread(jvm, (void **)&env, NULL);
    pthread_mutex_lock(&e->mu);
    while (!e->poll_stop) {
        if (e->loaded) {
            int len = (int)len_ms(e), pos = (int)e->pos;
            pthread_mutex_unlock(&e->mu);
            call_int(env, j->obj, j->m1, len);
            call_int(env, j->obj, j->m2, pos);
            pthread_mutex_lock(&e->mu);
        }
        if (!e->poll_stop) wait_ms(e, 100);
    }
    pthread_mutex_unlock(&e->mu);
    job_free(env, j);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

static void start(JNIEnv *env, pthread_t *t, int *on, void *(*fn)(void *), Job *j) {
    if (pthread_create(t, NULL, fn, j)) job_free(env, j);
    else *on = 1;
}

/* The callers below hold e->ctl. */
static void stop_clock(Eng *e) {
    if (!e->th_on) return;
    pthread_mutex_lock(&e->mu);
    e->stop = 1;
    pthread_cond_broadcast(&e->cv);
    pthread_mutex_unlock(&e->mu);
    pthread_join(e->th, NULL);
    pthread_mutex_lock(&e->mu);
    e->th_on = e->stop = e->loaded = e->playing = 0;
    e->pos = 0;
    free(e->buf.x);
    memset(&e->buf, 0, sizeof e->buf);
    pthread_mutex_unlock(&e->mu);
}

static void stop_poll(Eng *e) {
    if (!e->poll_on) return;
    pthread_mutex_lock(&e->mu);
    e->poll_stop = 1;
    pthread_cond_broadcast(&e->cv);
    pthread_mutex_unlock(&e->mu);
    pthread_join(e->poll, NULL);
    e->poll_on = e->poll_stop = 0;
}

static void start_poll(JNIEnv *env, Eng *e, jobject thiz, const char *len_cb, const char *pos_cb) {
    pthread_mutex_lock(&e->ctl);
    stop_poll(e);
    start(env, &e->poll, &e->poll_on, poll_main, job(env, e, thiz, len_cb, pos_cb, "(I)V"));
    pthread_mutex_unlock(&e->ctl);
}

static void end_poll(Eng *e) {
    pthread_mutex_lock(&e->ctl);
    stop_poll(e);
    pthread_mutex_unlock(&e->ctl);
}

static void set_playing(Eng *e, int on) {
    pthread_mutex_lock(&e->mu);
    e->playing = on && e->loaded;
    pthread_mutex_unlock(&e->mu);
}

static void stop_engine(Eng *e) {
    pthread_mutex_lock(&e->ctl);
    stop_clock(e);
    pthread_mutex_unlock(&e->ctl);
}

/* Renders the input with spec into a 16-bit WAV at out; returns "No Error" or the failure. */
static jstring save(JNIEnv *env, jstring in, jstring out, const char *spec) {
    char type[8];
    const char *msg = "No Error", *o = out ? (*env)->GetStringUTFChars(env, out, NULL) : NULL;
    size_t len = 0;
    Buf b;
    save_cancel = 0;
    void *d = read_input(env, in, &len, type);
    if (!d) msg = "Error: cannot read the input file";
    else if (!o) msg = "Error: no output file";
    else if (dsp_decode(d, len, *type ? type : NULL, &b)) msg = "Error: cannot decode the input file";
    else {
        if (dsp_render(&b, spec, b.rate, &save_cancel)) msg = "Error: the effect failed";
        else if (dsp_write_wav(o, &b)) msg = "Error: cannot write the output file";
        free(b.x);
    }
    free(d);
    if (o) (*env)->ReleaseStringUTFChars(env, out, o);
    return (*env)->NewStringUTF(env, msg);
}

static void echo(char *s, size_t cap, double delay, double fb, double wet) {
    double sum = 0, d;
    int k;
    if (delay < 1 || delay > 5000) delay = 500; /* FMOD's echo keeps its default for values out of range */
    fb = fmin(0.95, fmax(0, fb / 100));
    for (k = 1, d = fmin(1, wet); k <= 7 && d > 0.03; k++, d *= fb) sum += d;
    if (sum == 0) return;
    dsp_cat(s, cap, "echo 1 %.3f", fmin(1, 1.5 / (1 + sum)));
    for (k = 1, d = fmin(1, wet); k <= 7 && d > 0.03; k++, d *= fb) dsp_cat(s, cap, " %.1f %.3f", delay * k, d);
    dsp_cat(s, cap, ";");
}

/* p = addEffect's 23 floats: echo delay, feedback, wet; pitch, FFT size; distortion; normalize fade, threshold,
 * max amp; tremolo skew, frequency, spread; flange mix, depth, rate; chorus mix, depth, rate; low-pass cutoff;
 * high-pass cutoff; reverb decay, early delay, late delay. */
static void custom_spec(const float *p, char *s, size_t cap) {
    *s = 0;
    if (ON(p[3]) && p[3] > 0 && fabsf(p[3] - 1) > 1e-3f) {
        double seg = ON(p[4]) ? fmin(120, fmax(20, p[4] * 82 / 1024)) : 82;
        dsp_cat(s, cap, "pitch %.1f %.1f 14.68 %.1f;", 1200 * log2(p[3]), seg, seg / 4);
    }
    if (ON(p[5]) && p[5] > 0) dsp_cat(s, cap, "overdrive %.1f;", fmin(1, p[5]) * 40);
    if (ON(p[0]) || ON(p[1])) echo(s, cap, ON(p[0]) ? p[0] : 500, ON(p[1]) ? p[1] : 50, ON(p[2]) ? pow(10, p[2] / 20) : 1);
    if (ON(p[12]) && p[12] > 0)
        dsp_cat(s, cap, "flanger 0 %.2f 0 %.0f %.2f;", ON(p[13]) ? fmin(10, fmax(0, p[13] * 10)) : 2,
                fmin(100, p[12]), ON(p[14]) ? fmin(10, fmax(0.1, p[14])) : 0.5);
    if (ON(p[15]) && p[15] > 0)
        dsp_cat(s, cap, "chorus 0.8 0.9 40 %.2f %.2f %.2f -t;", fmin(1, p[15] / 100),
                ON(p[17]) ? fmin(5, fmax(0.1, p[17])) : 0.8, ON(p[16]) ? fmin(10, fmax(0.1, p[16])) : 3);
    if (ON(p[10]) && p[10] > 0) dsp_cat(s, cap, "trem %.2f %.2f;", p[10], ON(p[9]) ? p[9] : 0);
    if (ON(p[20]) && p[20] > 0)
        dsp_cat(s, cap, "pad 0 %.2f;reverb %.0f 50 100 100 %.0f;", fmin(2, p[20] / 1000),
                fmin(100, fmax(0, 100 * log(p[20] / 100) / log(200))),
                fmin(500, fmax(0, (ON(p[21]) ? p[21] : 20) + (ON(p[22]) ? p[22] : 20))));
    if (ON(p[18])) dsp_cat(s, cap, "lowpass %.0f;", fmax(10, p[18]));
    if (ON(p[19])) dsp_cat(s, cap, "highpass %.0f;", fmax(10, p[19]));
    if (ON(p[6]) || ON(p[7]) || ON(p[8]))
        dsp_cat(s, cap, "norm %.0f %.3f %.1f;", ON(p[6]) ? p[6] : 5000, ON(p[7]) ? p[7] : 0.1, ON(p[8]) ? p[8] : 20);
}

/* Engine B: re-renders the loaded input with the current parameters, keeping the position. Holds B.ctl. */
static void rebuild(void) {
    char spec[1024];
    Buf b = {malloc(src.n * sizeof(float)), src.n, src.rate};
    if (!b.x) return;
    memcpy(b.x, src.x, src.n * sizeof(float));
    custom_spec(params, spec, sizeof spec);
    if (dsp_render(&b, spec, src.rate, NULL)) {
        free(b.x);
        return;
    }
    pthread_mutex_lock(&B.mu);
    free(B.buf.x);
    B.buf = b;
    if (B.pos >= len_ms(&B)) B.pos = 0;
    pthread_mutex_unlock(&B.mu);
}

JNIEXPORT void FN(initiateVoiceEffectMain)(JNIEnv *env, jobject thiz) { (void)env, (void)thiz; }

JNIEXPORT void FN(exitVoiceEffectLoop)(JNIEnv *env, jobject thiz) { stop_engine(&A); }

JNIEXPORT void FN(playClicked)(JNIEnv *env, jobject thiz, jstring state, jint effect, jstring path) {
    const char *s = state ? (*env)->GetStringUTFChars(env, state, NULL) : NULL;
    int play = s && !strcmp(s, "play");
    if (s) (*env)->ReleaseStringUTFChars(env, state, s);
    pthread_mutex_lock(&A.ctl);
    stop_clock(&A);
    if (play) {
        Job *j = job(env, &A, thiz, "receiveDataFromC", NULL, "(Ljava/lang/String;)V");
        j->preset = effect >= 0 && effect < NPRESETS ? effect : 0;
        if ((j->data = read_input(env, path, &j->len, j->type))) start(env, &A.th, &A.th_on, clock_main, j);
        else {
            call_str(env, thiz, j->m1, "Error: cannot read the input file");
            job_free(env, j);
        }
    }
    pthread_mutex_unlock(&A.ctl);
}

JNIEXPORT void FN(pauseClicked)(JNIEnv *env, jobject thiz, jstring state, jint effect, jstring path) { stop_engine(&A); }
JNIEXPORT void FN(pause2)(JNIEnv *env, jobject thiz) { set_playing(&A, 0); }
JNIEXPORT void FN(play2)(JNIEnv *env, jobject thiz) { set_playing(&A, 1); }

JNIEXPORT void FN(seekPlayback)(JNIEnv *env, jobject thiz, jfloat ms) {
    pthread_mutex_lock(&A.mu);
    if (A.loaded) A.pos = fmin(fmax(0, ms), len_ms(&A));
    pthread_mutex_unlock(&A.mu);
}

JNIEXPORT void FN(getAudioPlayback)(JNIEnv *env, jobject thiz) {
    start_poll(env, &A, thiz, "receiveLengthFromC", "receivePlaybackFromC");
}

JNIEXPORT void FN(stopGettingDuration)(JNIEnv *env, jobject thiz) { end_poll(&A); }

JNIEXPORT jstring FN(saveClicked)(JNIEnv *env, jobject thiz, jint effect, jstring in, jstring out) {
    return save(env, in, out, effect >= 0 && effect < NPRESETS ? presets[effect] : "");
}

JNIEXPORT void FN(stopSaveLoop)(JNIEnv *env, jobject thiz) { save_cancel = 1; }
JNIEXPORT void FN(stopSave)(JNIEnv *env, jobject thiz) { save_cancel = 1; }

JNIEXPORT void FN(initSystem)(JNIEnv *env, jobject thiz, jstring path) {
    char type[8];
    size_t len = 0;
    pthread_mutex_lock(&B.ctl);
    stop_clock(&B);
    free(src.x);
    memset(&src, 0, sizeof src);
    for (int i = 0; i < 23; i++) params[i] = -9999.f;
    void *d = read_input(env, path, &len, type);
    Buf b = {NULL, 0, 0};
    if (d && !dsp_decode(d, len, *type ? type : NULL, &src) && (b.x = malloc(src.n * sizeof(float)))) {
        memcpy(b.x, src.x, src.n * sizeof(float));
        b.n = src.n;
        b.rate = src.rate;
        pthread_mutex_lock(&B.mu);
        B.buf = b;
        B.loaded = 1;
        pthread_mutex_unlock(&B.mu);
        start(env, &B.th, &B.th_on, clock_main, job(env, &B, thiz, NULL, NULL, NULL));
    }
    free(d);
    pthread_mutex_unlock(&B.ctl);
}

JNIEXPORT void FN(addEffect)(JNIEnv *env, jobject thiz, jint mode, P23) {
    float p[23] = A23;
    pthread_mutex_lock(&B.ctl);
    memcpy(params, p, sizeof p);
    if (src.x) rebuild();
    pthread_mutex_unlock(&B.ctl);
}

JNIEXPORT void FN(playAudio)(JNIEnv *env, jobject thiz) { set_playing(&B, 1); }
JNIEXPORT void FN(pauseAudio)(JNIEnv *env, jobject thiz) { set_playing(&B, 0); }

JNIEXPORT void FN(getCustomDuration)(JNIEnv *env, jobject thiz) {
    start_poll(env, &B, thiz, "onReceiveCustomLength", "onReceiveCustomPlayback");
}

JNIEXPORT void FN(stopGettingCustomDuration)(JNIEnv *env, jobject thiz) { end_poll(&B); }

JNIEXPORT void FN(stopMain)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&B.ctl);
    stop_clock(&B);
    free(src.x);
    memset(&src, 0, sizeof src);
    pthread_mutex_unlock(&B.ctl);
}

JNIEXPORT void FN(saveCustomEffects)(JNIEnv *env, jobject thiz, jstring in, jstring out, P23) {
    float p[23] = A23;
    char spec[1024];
    custom_spec(p, spec, sizeof spec);
    jstring r = save(env, in, out, spec);
    (*env)->DeleteLocalRef(env, r);
}
