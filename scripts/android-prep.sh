#!/bin/sh
# Unpacks the Android libraries that Maven copied (target/libs) onto the class paths, compiles the
# resources with aapt into target/resources.ap_, writes the libraries' R classes and Robolectric's
# test_config.properties. Needs aapt and android-framework-res (Debian).
set -eu
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "apt-get install aapt android-framework-res" >&2; exit 1; }
unpack() { # $1: folder of .aar/.jar files, $2: class folder
  mkdir -p "$2" "$T/aars"
  for f in "$1"/*; do
    n="$(basename "$f")"; [ -f "$2/.unpacked-$n" ] && continue
    case "$n" in
      *.jar) (cd "$2" && jar xf "$f") ;;
      *.aar) d="$T/aars/${n%.aar}"; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
             for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done ;;
    esac
    touch "$2/.unpacked-$n"
  done
  rm -rf "$2/module-info.class" "$2"/META-INF/versions/*/module-info.class
}
unpack "$T/libs/main" "$T/classes"
unpack "$T/libs/test" "$T/test-classes"
# Library resources, less what API 29's aapt can't read (android:lStar, aapt2's <id/> form).
RES="$T/libres"; PKGS=""; SARGS=""
for d in "$T"/aars/*; do
  n="$(basename "$d")"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$RES/$n" ]; then
      mkdir -p "$RES/$n"; cp -R "$d/res" "$RES/$n/"
      find "$RES/$n" -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"/d' -e 's/android:lStar="[^"]*"//g' \
        -e 's/<id \(name="[^"]*"\) *\/>/<item type="id" \1\/>/g' {} +
    fi
    SARGS="$SARGS -S $RES/$n/res"
  fi
  if [ -s "$d/R.txt" ]; then
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="${PKGS:+$PKGS:}$p" ;; esac
  fi
done
R="$T/r-tmp"; GEN="$T/generated-sources/r"; rm -rf "$R" "$GEN"; mkdir -p "$R" "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" \
  $SARGS -I "$FW" -F "$T/resources.ap_" -J "$R" --extra-packages "$PKGS"
# The committed R classes serve their packages; the libraries' get aapt's.
for f in $(cd "$R" && find . -name R.java); do
  case "$f" in ./watch/richface/app/realtex/R.java|./coil/base/R.java|./coil3/core/R.java) continue ;; esac
  mkdir -p "$GEN/$(dirname "$f")"; cp "$R/$f" "$GEN/$f"
done
# Every id that aapt gives to a name of a committed R class must be the committed one.
ids() { tr -d ' ;' < "$1" | awk -F'[{=]' '/class/ {n = split($1, a, "class"); c = a[n]} /=0x/ {sub(/^publicstatic(final)?int/, "", $1); print c "." $1 "=" $2}' | LC_ALL=C sort -t= -k1,1; }
for f in watch/richface/app/realtex coil/base; do
  [ -f "$R/$f/R.java" ] || { echo "aapt wrote no $f/R.java" >&2; exit 1; }
  ids "$B/src/main/java/$f/R.java" > "$T/r-committed.txt"; ids "$R/$f/R.java" > "$T/r-aapt.txt"
  BAD="$(LC_ALL=C join -t= "$T/r-committed.txt" "$T/r-aapt.txt" | awk -F= '$2 != $3')"
  [ -z "$BAD" ] || { echo "R.java ids differ from aapt's (name=committed=aapt): $BAD" >&2; exit 1; }
done
mkdir -p "$T/generated-test-resources/com/android/tools"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=watch.richface.app.realtex
PROPS
