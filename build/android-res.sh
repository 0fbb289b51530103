#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), run from the project folder:
#  1. unpacks each AAR copied to target/aars: its classes.jar and libs/*.jar go into target/classes
#     (test-only AARs from target/test-aars into target/test-classes);
#  2. copies each library's res/ and patches the copy so that aapt 10 (API 29 framework) accepts it;
#  3. runs aapt once over the app's res and the libraries' res, making R for the app and the libraries
#     and target/android/resources.ap_ for Robolectric;
#  4. adds ColorStateListItem_android_lStar beside ColorStateListItem_lStar (androidx.core reads it on API >= 31).
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
app_package=dalriro.tank.com.jhyd5
# the first commit holds these R classes itself
own_r="androidx.recyclerview androidx.lifecycle.runtime com.bin.david.form"

t=${2:-target}
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/android
stamp=$t/aar/.unpacked
aars_now=$(ls -l $t/aars $t/test-aars 2>/dev/null)
if [ "$(cat $stamp 2>/dev/null)" != "$aars_now" ]; then
    rm -rf $t/aar/* $t/aar-test
    for aar in $t/aars/*.aar; do
        name=$(basename "$aar" .aar)
        d=$t/aar/$name
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            # exit code 11: the jar holds nothing but META-INF
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
        done
        if [ -d "$d/res" ]; then
            r=$d/res
            # a. resource dirs for API 30 and above
            find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
            find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e '/<attr name="android:lStar"[^>]*\/>/d' \
                -e 's/ android:lStar="[^"]*"//g' \
                -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/g'
            # d. no format on android: attrs inside styleables
            find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
                -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g'
            # e. forward references in non-values XML
            find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
            # g. inline macros
            python3 - "$r" <<'EOF'
import os, re, sys
root = sys.argv[1]
macros = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
for p in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2)
if macros:
    for p in files:
        s = open(p, encoding='utf-8').read()
        n = re.sub(r'^\s*<macro name="[^"]+">[^<]*</macro>\s*\n', '', s, flags=re.M)
        n = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], n)
        if n != s:
            open(p, 'w', encoding='utf-8').write(n)
EOF
        fi
    done
    # test-only AARs (Robolectric's androidx.test) go into test-classes
    mkdir -p $t/test-classes
    for aar in $t/test-aars/*.aar; do
        [ -f "$aar" ] && [ ! -f "$t/aars/$(basename "$aar")" ] || continue
        d=$t/aar-test/$(basename "$aar" .aar)
        mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $t/test-classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
    echo "$aars_now" > $stamp
fi

res_args=(-S src/main/res)
pkgs=()
for d in $t/aar/*/; do
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        case " $own_r $app_package " in *" $p "*) ;; *) [ -n "$p" ] && pkgs+=("$p") ;; esac
    fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/android/resources.ap_
find $t/generated-sources/r -name R.java -print0 | xargs -0 sed -i -E \
    's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
