#!/bin/sh
# Called by maven-antrun-plugin in generate-sources:  sh tools/android-res.sh BASEDIR TARGETDIR
# 1. unzips each AAR that maven-dependency-plugin copied to TARGET/aar-files/{main,test}/
#    (plexus-archiver has no 'aar' unarchiver, so maven-dependency-plugin cannot unpack them itself);
# 2. puts each AAR's classes.jar contents into TARGET/classes (main) or TARGET/test-classes (test),
#    which Maven already has on the compile / test class paths;
# 3. runs Debian's aapt (v1) once on the app's res/ plus every main AAR's res/, writing
#    R.java for the app and for each library package (--extra-packages) and TARGET/resources.ap_.
set -eu
B="$1"; T="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
RES="-S $B/src/main/res"
PKGS=""
for kind in main test; do
  [ -d "$T/aar-files/$kind" ] || continue
  if [ "$kind" = main ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for f in $(cd "$T/aar-files/$kind" && find . -name '*.aar' | sed 's|^\./||' | sort); do
    d="$T/aar/$kind/${f%.aar}"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$T/aar-files/$kind/$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
    [ "$kind" = main ] || continue
    has_res=no
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; has_res=yes; fi
    if [ $has_res = yes ] || [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      case ":$PKGS:" in *":$pkg:"*) ;; *) PKGS="${PKGS:+$PKGS:}$pkg" ;; esac
    fi
  done
done
echo "aapt: extra packages $PKGS"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  $RES \
  ${PKGS:+--extra-packages $PKGS} \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
