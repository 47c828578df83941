/*
 * Enumerates the accelerometer scale choices as fixed instances, each holding a name and an
 * integer that swigValue hands to native calls. The first constant takes its integer from the
 * native library, and each later one takes the next integer from the shared counter. swigToEnum
 * maps an integer back to its instance.
 */
package ralrotec;

public final class BMI160_ACC_RANGE_T {
  public final static BMI160_ACC_RANGE_T BMI160_ACC_RANGE_2G = new BMI160_ACC_RANGE_T("BMI160_ACC_RANGE_2G", javaupm_bmi160JNI.BMI160_ACC_RANGE_2G_get());
  public final static BMI160_ACC_RANGE_T BMI160_ACC_RANGE_4G = new BMI160_ACC_RANGE_T("BMI160_ACC_RANGE_4G");
  public final static BMI160_ACC_RANGE_T BMI160_ACC_RANGE_8G = new BMI160_ACC_RANGE_T("BMI160_ACC_RANGE_8G");
  public final static BMI160_ACC_RANGE_T BMI160_ACC_RANGE_16G = new BMI160_ACC_RANGE_T("BMI160_ACC_RANGE_16G");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With a base of 0 the values are 0 to 3, so index lookup hits directly. With a base of 3, index
   * 3 holds 6, so the scan finds the first constant instead. Values with no match throw.
   */
  public static BMI160_ACC_RANGE_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BMI160_ACC_RANGE_T.class + " with value " + swigValue);
  }

  private BMI160_ACC_RANGE_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BMI160_ACC_RANGE_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BMI160_ACC_RANGE_T(String swigName, BMI160_ACC_RANGE_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BMI160_ACC_RANGE_T[] swigValues = { BMI160_ACC_RANGE_2G, BMI160_ACC_RANGE_4G, BMI160_ACC_RANGE_8G, BMI160_ACC_RANGE_16G };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
