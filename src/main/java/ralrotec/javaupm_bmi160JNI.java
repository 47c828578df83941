/*
 * Declares the native entry points behind the wrapper, enum and constants classes; its static
 * block loads the native library the first time any of them needs it.
 */
package ralrotec;

public class javaupm_bmi160JNI {
  static {
    try {
      System.loadLibrary("javaupm_bmi160");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_bmi160) failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native int BMI160_CHIP_ID_get();
  public final static native int BMI160_ACC_RANGE_2G_get();
  public final static native int BMI160_GYRO_RANGE_125_get();
  public final static native int BMI160_I2C_BUS_get();
  public final static native int BMI160_DEFAULT_I2C_ADDR_get();
  /**
   * Factories return the new native object's handle, which the wrapper stores and later passes to
   * delete_BMI160.
   */
  public final static native long new_BMI160__SWIG_0(int jarg1, int jarg2, int jarg3, boolean jarg4);
  public final static native long new_BMI160__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_BMI160__SWIG_2(int jarg1, int jarg2);
  public final static native long new_BMI160__SWIG_3(int jarg1);
  public final static native long new_BMI160__SWIG_4();
  public final static native void delete_BMI160(long jarg1);
  /**
   * Instance calls take the handle plus the wrapper that owns it, which the wrapper passes as
   * itself.
   */
  public final static native void BMI160_update(long jarg1, BMI160 jarg1_);
  public final static native void BMI160_setAccelerometerScale(long jarg1, BMI160 jarg1_, int jarg2);
  public final static native void BMI160_setGyroscopeScale(long jarg1, BMI160 jarg1_, int jarg2);
  public final static native float[] BMI160_getAccelerometer(long jarg1, BMI160 jarg1_);
  public final static native float[] BMI160_getGyroscope(long jarg1, BMI160 jarg1_);
  public final static native float[] BMI160_getMagnetometer(long jarg1, BMI160 jarg1_);
  public final static native void BMI160_enableMagnetometer(long jarg1, BMI160 jarg1_, boolean jarg2);
  public final static native long BMI160_getSensorTime(long jarg1, BMI160 jarg1_);
}
