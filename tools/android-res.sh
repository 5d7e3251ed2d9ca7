#!/usr/bin/env bash
# Android resources + AAR classes for a Gradle-less, SDK-less Maven build (Debian aapt v1).
# Run by Maven (exec-maven-plugin, generate-sources) from the project base dir, after
# maven-dependency-plugin copied the AARs to target/aars/{main,test}.
set -euo pipefail
T=${1:-target}                                               # the build directory (pom: ${project.build.directory})
FW=/usr/share/android-framework-res/framework-res.apk      # API 29, from Debian android-framework-res
HAND_KEPT_R="androidx.cardview"                              # packages whose R.java lives in src/main/java
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf $T/aar $T/generated-sources/r $T/fw-extras
mkdir -p $T/aar $T/generated-sources/r $T/fw-extras/res/values $T/classes $T/test-classes

# 1. Explode AARs; their classes.jar (+ libs/*.jar) go into target/classes (test-only AARs into
#    target/test-classes), the only class-path folders that both kotlinc and javac see.
for f in $T/aars/main/*.aar; do
  d=$T/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done
for f in $T/aars/test/*.aar; do
  [ -f $T/aars/main/$(basename "$f") ] && continue
  unzip -p "$f" classes.jar > $T/aar/test-only.jar && unzip -qo $T/aar/test-only.jar -d $T/test-classes
done
rm -f $T/aar/test-only.jar

# 2. Make library res digestible for aapt v1 (these are aapt2-only spellings):
#    <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> no format;
#    <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item>;
#    "@id/x" -> "@+id/x" outside values (aapt v1 has no forward references to ids made in later files);
#    inline <aapt:attr name="android:drawable">...</aapt:attr> -> extracted drawable file.
for r in $T/aar/*/res; do
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$r" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  { grep -rl '<aapt:attr' "$r" || true; } | while read -r f; do perl -0777 -i -pe '
    BEGIN { ($base = $ARGV[0]) =~ s{.*/|\.xml$}{}g; ($dir = $ARGV[0]) =~ s{/[^/]*$}{}; $n = 0 }
    my %ns = map { $_ => 1 } /(xmlns:\w+="[^"]*")/g;
    my $nsdecl = join " ", grep { !/aapt|tools/ } sort keys %ns;
    while (s{(<[\w.-]+(?:\s+[\w:]+\s*=\s*"[^"]*")*)(\s*)>(\s*)<aapt:attr name="([^"]+)">\s*(.*?)\s*</aapt:attr>}{
      my ($open, $ws, $ws2, $attr, $body) = ($1, $2, $3, $4, $5);
      my $name = "${base}__" . $n++;
      $body =~ s{^(<[\w.-]+)}{$1 $nsdecl};
      open(my $o, ">", "$dir/$name.xml") or die; print $o "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n$body\n"; close $o;
      "$open $attr=\"\@drawable/$name\"$ws>$ws2"
    }se) {}' "$f"; done
done

# 3. Framework attrs newer than API 29 that libraries use (compile-time stand-in package "android",
#    same ids as the real platform, so R.styleable arrays/indices match the runtime's android-all).
cat > $T/fw-extras/AndroidManifest.xml <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > $T/fw-extras/res/values/public.xml <<'X'
<resources>
  <attr name="lStar" format="float"/> <public type="attr" name="lStar" id="0x01010647"/>
</resources>
X
aapt package -f -x -M $T/fw-extras/AndroidManifest.xml -S $T/fw-extras/res -F $T/fw-extras.apk

# 4. One aapt run: app res first (wins), then every AAR's res as overlay; R.java for the app package
#    and for each library that has resources (except hand-kept ones); resource apk for Robolectric.
RES=(-S src/main/res); PKGS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [[ " $HAND_KEPT_R $APP_PKG " != *" $p "* ]] && PKGS+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW -I $T/fw-extras.apk "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2> >(grep -v '^ResourceType W' >&2)

# 5. Tell Robolectric where the resources are (read from the test class path).
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
X
