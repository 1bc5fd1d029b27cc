#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:build-classpath
# has written the AAR lists (class-path order) to target/android/{main,all}-aars.txt.
#  1. unzips every AAR once into target/android/aar/<group>_<artifact>-<version>/ and fixes its res
#     for aapt v1;
#  2. unzips classes.jar (+ libs/*.jar) of main AARs into target/classes and of test-only AARs
#     (androidx.test:monitor, ...) into target/test-classes: the only class-path folders that
#     kotlinc, javac and surefire all use;
#  3. runs aapt v1 once over app res + every library res -> R.java for the app package and for
#     each library package, and the resource apk that Robolectric loads;
#  0. first gathers the sources that are compiled: src/main/java and stubs/ into target/android/sources,
#     less the files that tools/sources-out.txt names (those not in the build yet).
# Args: $1 = project basedir, $2 = project.build.directory
set -euo pipefail
BASE=$1; OUT=$2; GEN=$OUT/android
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$GEN/aar" "$GEN/assets" "$OUT/classes" "$OUT/test-classes"

rm -rf "$GEN/sources"; mkdir -p "$GEN/sources"
cp -a "$BASE/src/main/java/." "$GEN/sources/"
[ -d "$BASE/stubs" ] && cp -a "$BASE/stubs/." "$GEN/sources/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/sources-out.txt" | while read -r f; do
  rm -f "$GEN/sources/$f"
done
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$GEN/main-aars.txt")
mapfile -t ALL  < <(split "$GEN/all-aars.txt")

# aapt v1 (Android 10) cannot read some aapt2-era resources found in newer AARs: fix the extracted copy
fixup_res() {
  [ -d "$1" ] || return 0
  # framework-res is Android 10 (API 29): drop qualifier dirs for newer APIs (-v30 and up), whose
  # files name @android: resources/attrs that aapt cannot find; the runtime falls back to older dirs
  for d in "$1"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=${d##*-v}; [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt "${MAX_RES_API:-29}" ] && rm -rf "$d"
  done
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt2 accepts references to ids that are only declared (@+id) later; aapt v1 does not
  find "$1" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

RES_ARGS=(); PKGS=()
extract() {   # $1 = aar file, $2 = class output dir; sets DIR
  local aar=$1 dest=$2 key
  key="$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)"
  DIR=$GEN/aar/$key
  if [ ! -f "$DIR/.extracted" ] || [ "$aar" -nt "$DIR/.extracted" ]; then
    rm -rf "$DIR"; mkdir -p "$DIR"
    unzip -q -o "$aar" -d "$DIR"
    fixup_res "$DIR/res"
    touch "$DIR/.extracted"
  fi
  if [ -f "$DIR/classes.jar" ]; then unzip -q -o "$DIR/classes.jar" -d "$dest"; fi
  for j in "$DIR"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi; done
}
for aar in "${MAIN[@]}"; do
  extract "$aar" "$OUT/classes"
  if [ -d "$DIR/res" ] && [ -n "$(ls -A "$DIR/res")" ]; then
    RES_ARGS+=(-S "$DIR/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$DIR/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "${ALL[@]}"; do            # test-only AARs (androidx.test:monitor, androidx.test:core, ...)
  case " ${MAIN[*]} " in *" $aar "*) continue;; esac
  extract "$aar" "$OUT/test-classes"
done

ASSETS=$GEN/assets; [ -d "$BASE/src/main/assets" ] && ASSETS=$BASE/src/main/assets
rm -rf "$GEN/r"; mkdir -p "$GEN/r"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# -S order = priority: app res first, then libraries in Maven class-path order
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -J "$GEN/r" \
  --extra-packages "$EXTRA" \
  -F "$GEN/resources.ap_"
set +x

# Slim library R classes (SLIM_R=0 to keep aapt's output): aapt v1 writes the FULL table into every
# --extra-packages R.java (~2.4 MB each; here 33 R.java files, 79 MB, ~15 s of javac). Each library R
# becomes subclasses of the app's R instead: JVM field lookup and javac/kotlinc walk superclasses.
if [ "${SLIM_R:-1}" = 1 ]; then
  APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  APP_R=$GEN/r/${APP_PKG//.//}/R.java
  sed -i 's/public static final class /public static class /' "$APP_R"
  INNER=$(sed -n 's/^ *public static class \([A-Za-z_]*\) {.*/\1/p' "$APP_R")
  for pkg in "${PKGS[@]}"; do
    [ "$pkg" = "$APP_PKG" ] && continue
    f=$GEN/r/${pkg//.//}/R.java
    { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
      for c in $INNER; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
      echo "}"; } > "$f"
  done
fi
