#ifndef VC_DSP_H
#define VC_DSP_H
#include <stddef.h>
#pragma GCC visibility push(hidden)

typedef struct { float *x; long n; double rate; } Buf; /* mono samples in [-1, 1] */

int dsp_decode(void *data, size_t len, const char *type, Buf *b);
int dsp_render(Buf *b, const char *spec, double out_rate, volatile int *cancel);
int dsp_write_wav(const char *path, const Buf *b);
void dsp_limit(Buf *b);
void dsp_cat(char *s, size_t cap, const char *fmt, ...);
#pragma GCC visibility pop
#endif
