/*
 * Polls the sensor opened with the no-argument constructor every 500 ms and prints its
 * accelerometer, gyroscope and magnetometer readings in g, deg/s and uT.
 */
import ralrotec.BMI160;

public class BMI160_Example {
  public static void main(String[] args) throws InterruptedException {
    BMI160 sensor = new BMI160();
    while (true) {
      // Each update refreshes the values the three getters return.
      sensor.update();
      float[] acc = sensor.getAccelerometer();
      float[] gyr = sensor.getGyroscope();
      float[] mag = sensor.getMagnetometer();
      System.out.printf("Accelerometer: %.4f %.4f %.4f g%n", acc[0], acc[1], acc[2]);
      System.out.printf("Gyroscope:     %.4f %.4f %.4f deg/s%n", gyr[0], gyr[1], gyr[2]);
      System.out.printf("Magnetometer:  %.4f %.4f %.4f uT%n", mag[0], mag[1], mag[2]);
      Thread.sleep(500);
    }
  }
}
