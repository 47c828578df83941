/*
 * Integer constants read from the native library when the interface is first initialized, which
 * loads the binding class.
 */
package ralrotec;

public interface javaupm_bmi160Constants {
  public final static int BMI160_CHIP_ID = javaupm_bmi160JNI.BMI160_CHIP_ID_get();
  public final static int BMI160_I2C_BUS = javaupm_bmi160JNI.BMI160_I2C_BUS_get();
  public final static int BMI160_DEFAULT_I2C_ADDR = javaupm_bmi160JNI.BMI160_DEFAULT_I2C_ADDR_get();
}
