/* Stand-in for libmraa's I2C API, just the calls the BMI160 driver makes:
 * the device on bus N is the register file $I2C_STUB_DIR/i2c-N (see mraa.c).
 * On a board, the real libmraa's <mraa/i2c.h> takes its place. */
#pragma once
#include <stdint.h>

typedef enum { MRAA_SUCCESS = 0, MRAA_ERROR_UNSPECIFIED = 99 } mraa_result_t;
typedef struct _i2c *mraa_i2c_context;

mraa_i2c_context mraa_i2c_init(int bus);
mraa_result_t mraa_i2c_address(mraa_i2c_context dev, uint8_t address);
int mraa_i2c_read_bytes_data(mraa_i2c_context dev, uint8_t command, uint8_t *data, int length);
mraa_result_t mraa_i2c_write_byte_data(mraa_i2c_context dev, uint8_t data, uint8_t command);
mraa_result_t mraa_i2c_stop(mraa_i2c_context dev);
