/*
 * Tests BMI160 against a stub I2C bus, where a 128-byte register image is written to the file
 * i2c-0 under the directory named by I2C_STUB_DIR. chip must run before a sensor is built, since
 * opening reads the chip id from that image. The tests then check converted readings and the
 * register bytes the driver writes back into the same file. Each test that opens a sensor closes
 * it with delete.
 */
package ralrotec;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class BMI160Test {
  /**
   * If I2C_STUB_DIR is unset, getenv returns null and Paths.get throws a NullPointerException.
   */
  private static final Path BUS_0 = Paths.get(System.getenv("I2C_STUB_DIR"), "i2c-0");

  // Lays out a BMI160 on bus 0 whose registers from reg on hold words, 16 bits each, low byte first.
  private static void chip(int reg, int... words) throws Exception {
    // Byte 0 holds 0xD1 unless a word written at register 0 replaces it.
    ByteBuffer registers = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
    registers.put(0, (byte) 0xD1);
    for (int i = 0; i < words.length; i++)
      registers.putShort(reg + 2 * i, (short) words[i]);
    Files.createDirectories(BUS_0.getParent());
    // The whole file is replaced, so every register not written here starts at zero.
    Files.write(BUS_0, registers.array());
  }

  private static int register(int reg) throws Exception {
    // Masking returns the byte as 0 to 255.
    return Files.readAllBytes(BUS_0)[reg] & 0xFF;
  }

  @Test
  public void openingSetsRangesAndMagnetometer() throws Exception {
    chip(0);
    BMI160 sensor = new BMI160(0);
    assertEquals(0x03, register(0x41));
    assertEquals(0x04, register(0x43));
    assertEquals(0x20, register(0x4B));
    sensor.delete();
  }

  @Test
  public void openingRefusesWrongChipAndMissingBus() throws Exception {
    chip(0, 0xD0);
    RuntimeException e = assertThrows(RuntimeException.class, () -> new BMI160(0));
    assertTrue(e.getMessage(), e.getMessage().contains("0xd1 expected, 0xd0 read"));
    // Only i2c-0 exists, so bus 7 cannot be opened.
    assertThrows(RuntimeException.class, () -> new BMI160(7));
  }

  @Test
  public void accelerometerInG() throws Exception {
    // At the opening range these counts read 16384 per g, giving 0.5, -0.25 and 1. After the 8 g
    // switch they read 4096 per g, giving 2, -1 and 4 without another update.
    chip(0x12, 8192, -4096, 16384);
    BMI160 sensor = new BMI160();
    sensor.update();
    assertArrayEquals(new float[] {0.5f, -0.25f, 1f}, sensor.getAccelerometer(), 1e-6f);
    sensor.setAccelerometerScale(BMI160_ACC_RANGE_T.BMI160_ACC_RANGE_8G);
    assertEquals(0x08, register(0x41));
    assertArrayEquals(new float[] {2f, -1f, 4f}, sensor.getAccelerometer(), 1e-6f);
    sensor.delete();
  }

  @Test
  public void gyroscopeInDegreesPerSecond() throws Exception {
    // 2624 counts read as 10 deg/s at 262.4 per deg/s, and as 80 at 32.8 per deg/s once 1000 is
    // set.
    chip(0x0C, 2624, -1312, 0);
    BMI160 sensor = new BMI160();
    sensor.update();
    assertArrayEquals(new float[] {10f, -5f, 0f}, sensor.getGyroscope(), 1e-4f);
    sensor.setGyroscopeScale(BMI160_GYRO_RANGE_T.BMI160_GYRO_RANGE_1000);
    assertEquals(0x01, register(0x43));
    assertArrayEquals(new float[] {80f, -40f, 0f}, sensor.getGyroscope(), 1e-4f);
    sensor.delete();
  }

  @Test
  public void magnetometerOnAndOff() throws Exception {
    // X and Y sit 3 bits up and Z 1 bit up, at 0.3 uT per unit: 100 gives 30, -80 gives -24 and 50
    // gives 15.
    chip(0x04, 100 << 3, -80 << 3, 50 << 1);
    BMI160 sensor = new BMI160();
    sensor.update();
    assertArrayEquals(new float[] {30f, -24f, 15f}, sensor.getMagnetometer(), 1e-4f);
    sensor.enableMagnetometer(false);
    sensor.update();
    assertEquals(0x00, register(0x6B));
    assertArrayEquals(new float[] {0f, 0f, 0f}, sensor.getMagnetometer(), 0f);
    sensor.delete();
  }

  @Test
  public void sensorTime() throws Exception {
    // The 24-bit time is read low byte first: 0x56, 0x34, 0x12 gives 0x123456.
    chip(0x18, 0x3456, 0x12);
    BMI160 sensor = new BMI160();
    sensor.update();
    assertEquals(0x123456L, sensor.getSensorTime());
    sensor.delete();
  }

  @Test
  public void versionAndConstants() {
    // project.version must be supplied as a system property.
    assertEquals(System.getProperty("project.version"), javaupm_bmi160.getVersion());
    assertEquals(0xD1, javaupm_bmi160.BMI160_CHIP_ID);
    assertEquals(0, javaupm_bmi160.BMI160_I2C_BUS);
    assertEquals(0x69, javaupm_bmi160.BMI160_DEFAULT_I2C_ADDR);
  }
}
