/* Host stand-in for the app's Android libraries libnative-lib.so and libc++_shared.so, which
 * FilterImageActivity loads with System.loadLibrary. The app declares no native methods, so the
 * host library only has to exist under those names. */
int host_stand_in_library;
