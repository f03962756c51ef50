#!/bin/bash
# Host stand-in for the device's native libraries (test side): fills the folder $1 (e.g.
# target/natives) with what FilterImageActivity's System.loadLibrary calls find on the host:
#   libnative-lib.so, libc++_shared.so  - empty libraries built from empty.c
#   libhostegl.so                       - the EGL natives of a host without a GPU (egl.c), loaded by
#                                         TestMyApplication
#   libopencv_java4.so                  - the served JVM OpenCV's Java JNI library (libopencv_java.so
#                                         from org.bytedeco:opencv:<ver>:<platform>), with the
#                                         OpenCV, OpenBLAS and gfortran libraries it needs beside it.
# The remaining arguments are the org.bytedeco opencv and openblas platform jars. The JVM must run
# with LD_LIBRARY_PATH=$1 (so the dynamic linker finds the libraries libopencv_java4.so needs) and
# -Djava.library.path=$1.
set -e
out=$1; shift
mkdir -p "$out"
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
[ -f "$out/libhostegl.so" ] || cc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$out/libhostegl.so" "$(dirname "$0")/egl.c"
[ -f "$out/libopencv_java4.so" ] && exit 0
cc -shared -fPIC -o "$out/libnative-lib.so" "$(dirname "$0")/empty.c"
cp "$out/libnative-lib.so" "$out/libc++_shared.so"
for jar in "$@"; do
  # every lib*.so* of the jar's platform folder but the JavaCPP bridges and libgcc_s (the system's is used)
  unzip -Z1 "$jar" | grep -E '^org/bytedeco/[^/]+/linux-[^/]+/lib[^/]*\.so' | grep -v -e '/libjni' -e '/libgcc_s' \
    | xargs unzip -o -q -j "$jar" -d "$out"
done
mv "$out/libopencv_java.so" "$out/libopencv_java4.so"
