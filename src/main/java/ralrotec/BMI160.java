/*
 * Wraps one native object behind a numeric handle and forwards each public call to the native
 * binding with that handle. Constructors take the handle from one of five native factories and
 * mark it owned. Calling delete, or finalize when the wrapper is collected, frees the native
 * object once and zeroes the handle.
 */
package ralrotec;

public class BMI160 {
  /**
   * Native handle; 0 after delete.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BMI160(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BMI160 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a repeat call or a later finalize cannot free
   * twice; synchronized stops the two from racing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_bmi160JNI.delete_BMI160(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BMI160(int bus, int devAddr, int magAddr, boolean initMag) {
    this(javaupm_bmi160JNI.new_BMI160__SWIG_0(bus, devAddr, magAddr, initMag), true);
  }

  public BMI160(int bus, int devAddr, int magAddr) {
    this(javaupm_bmi160JNI.new_BMI160__SWIG_1(bus, devAddr, magAddr), true);
  }

  public BMI160(int bus, int devAddr) {
    this(javaupm_bmi160JNI.new_BMI160__SWIG_2(bus, devAddr), true);
  }

  public BMI160(int bus) {
    this(javaupm_bmi160JNI.new_BMI160__SWIG_3(bus), true);
  }

  public BMI160() {
    this(javaupm_bmi160JNI.new_BMI160__SWIG_4(), true);
  }

  public void update() {
    // Passing this keeps the wrapper reachable during the native call, so finalize cannot free the
    // object mid-call.
    javaupm_bmi160JNI.BMI160_update(swigCPtr, this);
  }

  public void setAccelerometerScale(BMI160_ACC_RANGE_T scale) {
    javaupm_bmi160JNI.BMI160_setAccelerometerScale(swigCPtr, this, scale.swigValue());
  }

  public void setGyroscopeScale(BMI160_GYRO_RANGE_T scale) {
    javaupm_bmi160JNI.BMI160_setGyroscopeScale(swigCPtr, this, scale.swigValue());
  }

  public float[] getAccelerometer() {
    return javaupm_bmi160JNI.BMI160_getAccelerometer(swigCPtr, this);
  }

  public float[] getGyroscope() {
    return javaupm_bmi160JNI.BMI160_getGyroscope(swigCPtr, this);
  }

  public float[] getMagnetometer() {
    return javaupm_bmi160JNI.BMI160_getMagnetometer(swigCPtr, this);
  }

  public void enableMagnetometer(boolean enable) {
    javaupm_bmi160JNI.BMI160_enableMagnetometer(swigCPtr, this, enable);
  }

  public long getSensorTime() {
    return javaupm_bmi160JNI.BMI160_getSensorTime(swigCPtr, this);
  }

}
