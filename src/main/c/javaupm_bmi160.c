/* The native side of ralrotec's javaupm_bmi160JNI: a BMI160 driver, with the
 * BMM150 magnetometer on its auxiliary interface, reached through libmraa's I2C. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <mraa/i2c.h>

#define JNI(name) Java_ralrotec_javaupm_1bmi160JNI_##name
#define CONSTANT(name, value) \
    JNIEXPORT jint JNICALL JNI(name)(JNIEnv *env, jclass cls) { return value; }
#define CTX ((bmi160_context *)(intptr_t)ptr)

#define BMI160_CHIP_ID 0xd1
#define BMI160_I2C_BUS 0
#define BMI160_DEFAULT_I2C_ADDR 0x69
#define BMM150_DEFAULT_I2C_ADDR 0x10

#define REG_CHIP_ID 0x00
#define REG_DATA 0x04
#define REG_ACC_RANGE 0x41
#define REG_GYR_RANGE 0x43
#define REG_MAG_IF_0 0x4b
#define REG_MAG_IF_1 0x4c
#define REG_MAG_IF_2 0x4d
#define REG_MAG_IF_3 0x4e
#define REG_MAG_IF_4 0x4f
#define REG_IF_CONF 0x6b
#define REG_CMD 0x7e

#define BMM150_REG_DATA_X 0x42
#define BMM150_REG_POWER 0x4b
#define BMM150_REG_OPMODE 0x4c
#define BMM150_UT_PER_LSB 0.3f

typedef struct {
    mraa_i2c_context i2c;
    int magAddr;
    int magEnabled;
    float accLsb;
    float gyrLsb;
    int acc[3];
    int gyr[3];
    int mag[3];
    uint32_t sensorTime;
} bmi160_context;

static const uint8_t accRanges[] = {0x03, 0x05, 0x08, 0x0c};

static void writeReg(bmi160_context *ctx, uint8_t reg, uint8_t value)
{
    mraa_i2c_write_byte_data(ctx->i2c, value, reg);
}

static void writeMag(bmi160_context *ctx, uint8_t reg, uint8_t value)
{
    writeReg(ctx, REG_MAG_IF_4, value);
    writeReg(ctx, REG_MAG_IF_3, reg);
}

static void setAccelerometerScale(bmi160_context *ctx, int scale)
{
    writeReg(ctx, REG_ACC_RANGE, accRanges[scale]);
    ctx->accLsb = 16384 >> scale;
}

static void setGyroscopeScale(bmi160_context *ctx, int scale)
{
    writeReg(ctx, REG_GYR_RANGE, 4 - scale);
    ctx->gyrLsb = 262.4f / (1 << scale);
}

static void enableMagnetometer(bmi160_context *ctx, int enable)
{
    ctx->magEnabled = enable;
    if (!enable) {
        writeReg(ctx, REG_CMD, 0x18);
        writeReg(ctx, REG_IF_CONF, 0x00);
        memset(ctx->mag, 0, sizeof ctx->mag);
        return;
    }
    writeReg(ctx, REG_CMD, 0x19);
    writeReg(ctx, REG_IF_CONF, 0x20);
    writeReg(ctx, REG_MAG_IF_0, ctx->magAddr << 1);
    writeReg(ctx, REG_MAG_IF_1, 0x80);
    writeMag(ctx, BMM150_REG_POWER, 0x01);
    writeMag(ctx, BMM150_REG_OPMODE, 0x00);
    writeReg(ctx, REG_MAG_IF_2, BMM150_REG_DATA_X);
    writeReg(ctx, REG_MAG_IF_1, 0x03);
}

static int16_t word(const uint8_t *bytes)
{
    return (int16_t)(bytes[0] | bytes[1] << 8);
}

static jfloatArray scaled(JNIEnv *env, const int raw[3], float lsbPerUnit)
{
    float values[3];
    for (int i = 0; i < 3; i++)
        values[i] = raw[i] / lsbPerUnit;
    jfloatArray array = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, array, 0, 3, values);
    return array;
}

static jlong fail(JNIEnv *env, const char *format, int a, int b)
{
    char message[96];
    snprintf(message, sizeof message, format, a, b);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
    return 0;
}

JNIEXPORT jstring JNICALL JNI(getVersion)(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, VERSION);
}

CONSTANT(BMI160_1CHIP_1ID_1get, BMI160_CHIP_ID)
CONSTANT(BMI160_1ACC_1RANGE_12G_1get, 0)
CONSTANT(BMI160_1GYRO_1RANGE_1125_1get, 0)
CONSTANT(BMI160_1I2C_1BUS_1get, BMI160_I2C_BUS)
CONSTANT(BMI160_1DEFAULT_1I2C_1ADDR_1get, BMI160_DEFAULT_I2C_ADDR)

JNIEXPORT jlong JNICALL JNI(new_1BMI160_1_1SWIG_10)(JNIEnv *env, jclass cls,
        jint bus, jint devAddr, jint magAddr, jboolean initMag)
{
    uint8_t id = 0;
    mraa_i2c_context i2c = mraa_i2c_init(bus);
    if (!i2c)
        return fail(env, "BMI160: can't open I2C bus %d", bus, 0);
    mraa_i2c_address(i2c, devAddr);
    mraa_i2c_read_bytes_data(i2c, REG_CHIP_ID, &id, 1);
    if (id != BMI160_CHIP_ID) {
        mraa_i2c_stop(i2c);
        return fail(env, "BMI160: chip id 0x%02x expected, 0x%02x read", BMI160_CHIP_ID, id);
    }
    bmi160_context *ctx = calloc(1, sizeof *ctx);
    ctx->i2c = i2c;
    ctx->magAddr = magAddr;
    writeReg(ctx, REG_CMD, 0x11);
    writeReg(ctx, REG_CMD, 0x15);
    setAccelerometerScale(ctx, 0);
    setGyroscopeScale(ctx, 0);
    enableMagnetometer(ctx, initMag);
    return (jlong)(intptr_t)ctx;
}

JNIEXPORT jlong JNICALL JNI(new_1BMI160_1_1SWIG_11)(JNIEnv *env, jclass cls,
        jint bus, jint devAddr, jint magAddr)
{
    return JNI(new_1BMI160_1_1SWIG_10)(env, cls, bus, devAddr, magAddr, JNI_TRUE);
}

JNIEXPORT jlong JNICALL JNI(new_1BMI160_1_1SWIG_12)(JNIEnv *env, jclass cls, jint bus, jint devAddr)
{
    return JNI(new_1BMI160_1_1SWIG_11)(env, cls, bus, devAddr, BMM150_DEFAULT_I2C_ADDR);
}

JNIEXPORT jlong JNICALL JNI(new_1BMI160_1_1SWIG_13)(JNIEnv *env, jclass cls, jint bus)
{
    return JNI(new_1BMI160_1_1SWIG_12)(env, cls, bus, BMI160_DEFAULT_I2C_ADDR);
}

JNIEXPORT jlong JNICALL JNI(new_1BMI160_1_1SWIG_14)(JNIEnv *env, jclass cls)
{
    return JNI(new_1BMI160_1_1SWIG_13)(env, cls, BMI160_I2C_BUS);
}

JNIEXPORT void JNICALL JNI(delete_1BMI160)(JNIEnv *env, jclass cls, jlong ptr)
{
    mraa_i2c_stop(CTX->i2c);
    free(CTX);
}

JNIEXPORT void JNICALL JNI(BMI160_1update)(JNIEnv *env, jclass cls, jlong ptr, jobject self)
{
    uint8_t data[23] = {0};
    mraa_i2c_read_bytes_data(CTX->i2c, REG_DATA, data, sizeof data);
    for (int i = 0; i < 3; i++) {
        if (CTX->magEnabled)
            CTX->mag[i] = word(data + 2 * i) >> (i < 2 ? 3 : 1);
        CTX->gyr[i] = word(data + 8 + 2 * i);
        CTX->acc[i] = word(data + 14 + 2 * i);
    }
    CTX->sensorTime = data[20] | data[21] << 8 | (uint32_t)data[22] << 16;
}

JNIEXPORT void JNICALL JNI(BMI160_1setAccelerometerScale)(JNIEnv *env, jclass cls,
        jlong ptr, jobject self, jint scale)
{
    setAccelerometerScale(CTX, scale);
}

JNIEXPORT void JNICALL JNI(BMI160_1setGyroscopeScale)(JNIEnv *env, jclass cls,
        jlong ptr, jobject self, jint scale)
{
    setGyroscopeScale(CTX, scale);
}

JNIEXPORT jfloatArray JNICALL JNI(BMI160_1getAccelerometer)(JNIEnv *env, jclass cls, jlong ptr, jobject self)
{
    return scaled(env, CTX->acc, CTX->accLsb);
}

JNIEXPORT jfloatArray JNICALL JNI(BMI160_1getGyroscope)(JNIEnv *env, jclass cls, jlong ptr, jobject self)
{
    return scaled(env, CTX->gyr, CTX->gyrLsb);
}

JNIEXPORT jfloatArray JNICALL JNI(BMI160_1getMagnetometer)(JNIEnv *env, jclass cls, jlong ptr, jobject self)
{
    return scaled(env, CTX->mag, 1 / BMM150_UT_PER_LSB);
}

JNIEXPORT void JNICALL JNI(BMI160_1enableMagnetometer)(JNIEnv *env, jclass cls,
        jlong ptr, jobject self, jboolean enable)
{
    enableMagnetometer(CTX, enable);
}

JNIEXPORT jlong JNICALL JNI(BMI160_1getSensorTime)(JNIEnv *env, jclass cls, jlong ptr, jobject self)
{
    return CTX->sensorTime;
}
