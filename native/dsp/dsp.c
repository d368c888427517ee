/* Decoding, effect chains and WAV output of both programs' engines (libvoicechangerv1, libplay_sound), on libsox.
 * An effect spec is a ';'-separated list of sox effects with their arguments, plus four done here in C:
 * "speed F" (faster and higher by F), "ring F MIX" (ring modulator), "trem HZ SKEW [DEPTH]" (tremolo whose rise
 * takes (1+SKEW)/2 of each cycle; depth 1 by default), "norm FADE_MS THRESHOLD MAXAMP" (normalise). */
#include <math.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sox.h>
#include "dsp.h"

static pthread_mutex_t sox_mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_once_t sox_once = PTHREAD_ONCE_INIT;

static void sox_setup(void) {
    sox_get_globals()->verbosity = 1;
    sox_init();
}

static int grow(Buf *b, long *cap, long need) {
    if (need <= *cap) return 0;
    long c = *cap ? *cap : 65536;
    while (c < need) c *= 2;
    float *x = realloc(b->x, c * sizeof(float));
    if (!x) return -1;
    b->x = x;
    *cap = c;
    return 0;
}

/* The chain runs at half level so that effects adding energy do not clip inside sox. */
typedef struct { const Buf *b; long pos; } Src;
typedef struct { Buf *b; long cap; } Dst;

static int src_drain(sox_effect_t *e, sox_sample_t *o, size_t *n) {
    Src *s = e->priv;
    size_t k = s->b->n - s->pos;
    if (k > *n) k = *n;
    for (size_t i = 0; i < k; i++) o[i] = (sox_sample_t)lrintf(s->b->x[s->pos + i] * 0.5f * 2147483647.f);
    s->pos += k;
    *n = k;
    return k ? SOX_SUCCESS : SOX_EOF;
}

static int dst_flow(sox_effect_t *e, const sox_sample_t *in, sox_sample_t *o, size_t *ni, size_t *no) {
    Dst *d = *(Dst **)e->priv;
    (void)o;
    if (grow(d->b, &d->cap, d->b->n + *ni)) return SOX_EOF;
    for (size_t i = 0; i < *ni; i++) d->b->x[d->b->n++] = in[i] * (2.f / 2147483648.f);
    *no = 0;
    return SOX_SUCCESS;
}

static const sox_effect_handler_t src_h = {"src", NULL, SOX_EFF_MCHAN, NULL, NULL, NULL, src_drain, NULL, NULL, sizeof(Src)};
static const sox_effect_handler_t dst_h = {"dst", NULL, SOX_EFF_MCHAN, NULL, NULL, dst_flow, NULL, NULL, NULL, sizeof(Dst *)};

static int add(sox_effects_chain_t *c, const sox_effect_handler_t *h, int argc, char **argv,
               sox_signalinfo_t *in, sox_signalinfo_t *out, const void *priv, size_t size) {
    if (!h) return -1;
    sox_effect_t *e = sox_create_effect(h);
    int r = sox_effect_options(e, argc, argv);
    if (r != SOX_SUCCESS) free(e->priv);
    else {
        if (priv) memcpy(e->priv, priv, size);
        r = sox_add_effect(c, e, in, out);
    }
    free(e);
    return r == SOX_SUCCESS ? 0 : -1;
}

static int cancelled(sox_bool done, void *flag) {
    (void)done;
    return flag && *(volatile int *)flag ? SOX_EOF : SOX_SUCCESS;
}

typedef struct { char *argv[32], num[24]; int argc; } Eff;

/* Runs b through the sox effects, ending mono at out_rate. */
static int pass(Buf *b, Eff *fx, int nfx, double out_rate, volatile int *cancel) {
    sox_signalinfo_t in = {b->rate, 1, SOX_SAMPLE_PRECISION, (sox_uint64_t)b->n, NULL}, out = in;
    sox_encodinginfo_t enc = {SOX_ENCODING_SIGN2, 32, 0, sox_option_default, sox_option_default, sox_option_default, sox_false};
    Buf o = {NULL, 0, out_rate};
    Dst d = {&o, 0}, *dp = &d;
    Src s = {b, 0};
    sox_effects_chain_t *c = sox_create_effects_chain(&enc, &enc);
    int r = add(c, &src_h, 0, NULL, &in, &out, &s, sizeof s);
    for (int i = 0; i < nfx && !r; i++) {
        r = add(c, sox_find_effect(fx[i].argv[0]), fx[i].argc - 1, fx[i].argv + 1, &in, &out, NULL, 0);
        if (!r && in.rate != out.rate) r = add(c, sox_find_effect("rate"), 0, NULL, &in, &out, NULL, 0);
    }
    if (!r && in.channels != 1) r = add(c, sox_find_effect("channels"), 0, NULL, &in, &out, NULL, 0);
    out.rate = out_rate;
    if (!r && in.rate != out_rate) r = add(c, sox_find_effect("rate"), 0, NULL, &in, &out, NULL, 0);
    if (!r) r = add(c, &dst_h, 0, NULL, &in, &out, &dp, sizeof dp);
    if (!r) sox_flow_effects(c, cancel ? cancelled : NULL, (void *)cancel); /* SOX_EOF also means an effect ended the flow */
    sox_delete_effects_chain(c);
    if (r || (cancel && *cancel)) {
        free(o.x);
        return -1;
    }
    free(b->x);
    *b = o;
    return 0;
}

static void ring(Buf *b, double f, double mix) {
    for (long i = 0; i < b->n; i++) b->x[i] *= (float)(1 - mix + mix * sin(2 * M_PI * f * i / b->rate));
}

static void trem(Buf *b, double f, double skew, double depth) {
    double rise = fmin(0.95, fmax(0.05, (1 + skew) / 2));
    for (long i = 0; i < b->n; i++) {
        double t = fmod(f * i / b->rate, 1), ph = t < rise ? t / rise / 2 : 0.5 + (t - rise) / (1 - rise) / 2;
        b->x[i] *= (float)(1 - depth * (0.5 - 0.5 * cos(2 * M_PI * ph)));
    }
}

static void norm(Buf *b, double fade_ms, double thr, double maxamp) {
    float peak = 0;
    for (long i = 0; i < b->n; i++) peak = fmaxf(peak, fabsf(b->x[i]));
    if (peak < 1e-6f || peak < thr) return;
    double g = fmin(fmax(maxamp, 1), 0.99 / peak), ramp = fmax(1, fade_ms * b->rate / 1000);
    for (long i = 0; i < b->n; i++) b->x[i] *= (float)(i < ramp ? 1 + (g - 1) * i / ramp : g);
}

void dsp_limit(Buf *b) {
    float peak = 0;
    for (long i = 0; i < b->n; i++) peak = fmaxf(peak, fabsf(b->x[i]));
    if (peak > 0.99f)
        for (long i = 0; i < b->n; i++) b->x[i] *= 0.99f / peak;
}

int dsp_render(Buf *b, const char *spec, double out_rate, volatile int *cancel) {
    char s[1024], *p1, *p2;
    Eff fx[24];
    int n = 0, r = 0;
    snprintf(s, sizeof s, "%s", spec);
    pthread_once(&sox_once, sox_setup);
    pthread_mutex_lock(&sox_mu);
    for (char *e = strtok_r(s, ";", &p1); e && !r; e = strtok_r(NULL, ";", &p1)) {
        Eff *f = &fx[n];
        f->argc = 0;
        for (char *t = strtok_r(e, " ", &p2); t && f->argc < 32; t = strtok_r(NULL, " ", &p2)) f->argv[f->argc++] = t;
        if (!f->argc) continue;
        const char *name = f->argv[0];
        double a = f->argc > 1 ? atof(f->argv[1]) : 0, c = f->argc > 2 ? atof(f->argv[2]) : 0, d = f->argc > 3 ? atof(f->argv[3]) : 0;
        int own = !strcmp(name, "speed") || !strcmp(name, "ring") || !strcmp(name, "trem") || !strcmp(name, "norm");
        if ((!strcmp(name, "lowpass") || !strcmp(name, "highpass")) && a > b->rate * 0.45) {
            if (*name == 'l') continue;
            snprintf(f->num, sizeof f->num, "%.0f", b->rate * 0.45);
            f->argv[1] = f->num;
        }
        if (!own) {
            if (n < 24) n++;
            continue;
        }
        if (n) r = pass(b, fx, n, b->rate, cancel);
        n = 0;
        if (r) break;
        if (!strcmp(name, "speed") && a > 0) b->rate *= a;
        else if (!strcmp(name, "ring")) ring(b, a, c);
        else if (!strcmp(name, "trem")) trem(b, a, c, f->argc > 3 ? d : 1);
        else if (!strcmp(name, "norm")) norm(b, a, c, d);
    }
    if (!r && (n || b->rate != out_rate)) r = pass(b, fx, n, out_rate, cancel);
    pthread_mutex_unlock(&sox_mu);
    if (!r) dsp_limit(b);
    return r;
}

int dsp_decode(void *data, size_t len, const char *type, Buf *b) {
    sox_sample_t t[8192];
    size_t got;
    long cap = 0;
    memset(b, 0, sizeof *b);
    pthread_once(&sox_once, sox_setup);
    pthread_mutex_lock(&sox_mu);
    sox_format_t *f = sox_open_mem_read(data, len, NULL, NULL, type);
    if (!f && type) f = sox_open_mem_read(data, len, NULL, NULL, NULL);
    if (f) {
        unsigned ch = f->signal.channels ? f->signal.channels : 1;
        b->rate = f->signal.rate;
        while ((got = sox_read(f, t, 8192 - 8192 % ch)) > 0 && !grow(b, &cap, b->n + got / ch))
            for (size_t i = 0; i + ch <= got; i += ch) {
                double m = 0;
                for (unsigned k = 0; k < ch; k++) m += t[i + k];
                b->x[b->n++] = (float)(m / ch / 2147483648.0);
            }
        sox_close(f);
    }
    pthread_mutex_unlock(&sox_mu);
    if (b->n > 0 && b->rate > 0) return 0;
    free(b->x);
    memset(b, 0, sizeof *b);
    return -1;
}

int dsp_write_wav(const char *path, const Buf *b) {
    FILE *f = fopen(path, "wb");
    if (!f) return -1;
    unsigned rate = (unsigned)lrint(b->rate), bytes = (unsigned)b->n * 2, v[] = {36 + bytes, 16, 0x10001, rate, rate * 2, 0x100002};
    fwrite("RIFF", 1, 4, f);
    fwrite(v, 4, 1, f);
    fwrite("WAVEfmt ", 1, 8, f);
    fwrite(v + 1, 4, 5, f);
    fwrite("data", 1, 4, f);
    fwrite(&bytes, 4, 1, f);
    for (long i = 0; i < b->n; i++) {
        short s = (short)lrintf(fmaxf(-1, fminf(1, b->x[i])) * 32767);
        fwrite(&s, 2, 1, f);
    }
    return fclose(f) ? -1 : 0;
}

void dsp_cat(char *s, size_t cap, const char *fmt, ...) {
    size_t n = strlen(s);
    va_list ap;
    va_start(ap, fmt);
    if (n < cap) vsnprintf(s + n, cap - n, fmt, ap);
    va_end(ap);
}
