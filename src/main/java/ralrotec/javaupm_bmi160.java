/*
 * Exposes the native library's version string by delegating to the binding.
 */
package ralrotec;

public class javaupm_bmi160 implements javaupm_bmi160Constants {
  public static String getVersion() {
    return javaupm_bmi160JNI.getVersion();
  }

}
