/*
 * Enumerates the gyroscope scale choices the same way: five fixed instances, the first numbered by
 * the native library and each later one by the counter that the previous constructor leaves
 * behind.
 */
package ralrotec;

public final class BMI160_GYRO_RANGE_T {
  public final static BMI160_GYRO_RANGE_T BMI160_GYRO_RANGE_125 = new BMI160_GYRO_RANGE_T("BMI160_GYRO_RANGE_125", javaupm_bmi160JNI.BMI160_GYRO_RANGE_125_get());
  public final static BMI160_GYRO_RANGE_T BMI160_GYRO_RANGE_250 = new BMI160_GYRO_RANGE_T("BMI160_GYRO_RANGE_250");
  public final static BMI160_GYRO_RANGE_T BMI160_GYRO_RANGE_500 = new BMI160_GYRO_RANGE_T("BMI160_GYRO_RANGE_500");
  public final static BMI160_GYRO_RANGE_T BMI160_GYRO_RANGE_1000 = new BMI160_GYRO_RANGE_T("BMI160_GYRO_RANGE_1000");
  public final static BMI160_GYRO_RANGE_T BMI160_GYRO_RANGE_2000 = new BMI160_GYRO_RANGE_T("BMI160_GYRO_RANGE_2000");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and falls back to a linear scan when index and value
   * disagree, throwing IllegalArgumentException if no constant matches.
   */
  public static BMI160_GYRO_RANGE_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BMI160_GYRO_RANGE_T.class + " with value " + swigValue);
  }

  private BMI160_GYRO_RANGE_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the counter so the constants declared after this one continue from this value plus one.
   */
  private BMI160_GYRO_RANGE_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BMI160_GYRO_RANGE_T(String swigName, BMI160_GYRO_RANGE_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BMI160_GYRO_RANGE_T[] swigValues = { BMI160_GYRO_RANGE_125, BMI160_GYRO_RANGE_250, BMI160_GYRO_RANGE_500, BMI160_GYRO_RANGE_1000, BMI160_GYRO_RANGE_2000 };
  /**
   * This initializer runs only after the constants above are built, so their numbering starts from
   * the native value, not from it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
