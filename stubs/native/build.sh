#!/bin/sh
# Stand-in for the disk array's native libraries: builds libstonavm.so and libstonavmj.so from the
# JNI header that javac -h wrote (see gen_stonavm.py), and links Debian's OpenSSL libraries as
# libcrypto.so and libssl.so, which DiskArrayUtilityJNI loads when SSL is on.
# Usage: build.sh <folder with the JNI headers> <lib folder to write>
set -e
inc="$1"; lib="$2"
here=$(dirname "$0")
jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$lib"
python3 "$here/gen_stonavm.py" "$inc/jp_co_elbelio_str_diskarray_DiskArrayUtilityJNI.h" "$lib/stonavm.c"
gcc -shared -fPIC -O1 -I"$jh/include" -I"$jh/include/linux" -o "$lib/libstonavm.so" "$lib/stonavm.c"
cp "$lib/libstonavm.so" "$lib/libstonavmj.so"
for name in crypto ssl; do
	so=$(ldconfig -p | awk -v n="lib$name.so." '$1 ~ "^"n {print $NF; exit}')
	[ -n "$so" ] && ln -sf "$so" "$lib/lib$name.so"
done
exit 0
