/* Stand-in for libmraa's I2C calls and for the chip on the bus: the registers
 * of the device on bus N are the bytes of $I2C_STUB_DIR/i2c-N, byte R holding
 * register R. With no such file, or I2C_STUB_DIR unset, the bus can't be opened. */
#define _POSIX_C_SOURCE 200809L
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include "mraa/i2c.h"

struct _i2c {
    int fd;
};

mraa_i2c_context mraa_i2c_init(int bus)
{
    const char *dir = getenv("I2C_STUB_DIR");
    char path[4096];
    if (!dir)
        return NULL;
    snprintf(path, sizeof path, "%s/i2c-%d", dir, bus);
    int fd = open(path, O_RDWR);
    if (fd < 0)
        return NULL;
    mraa_i2c_context dev = malloc(sizeof *dev);
    dev->fd = fd;
    return dev;
}

mraa_result_t mraa_i2c_address(mraa_i2c_context dev, uint8_t address)
{
    return MRAA_SUCCESS;
}

int mraa_i2c_read_bytes_data(mraa_i2c_context dev, uint8_t command, uint8_t *data, int length)
{
    return pread(dev->fd, data, length, command);
}

mraa_result_t mraa_i2c_write_byte_data(mraa_i2c_context dev, uint8_t data, uint8_t command)
{
    return pwrite(dev->fd, &data, 1, command) == 1 ? MRAA_SUCCESS : MRAA_ERROR_UNSPECIFIED;
}

mraa_result_t mraa_i2c_stop(mraa_i2c_context dev)
{
    close(dev->fd);
    free(dev);
    return MRAA_SUCCESS;
}
