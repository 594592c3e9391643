#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Needs: aapt (v1) + framework-res.apk  ->  apt-get install aapt android-framework-res
set -euo pipefail
base=$1 out=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$out/aars classes=$out/aar-classes gen=$out/generated-sources/aapt cfg=$out/test-classes/com/android/tools
rm -rf "$aars" "$classes" "$gen"
mkdir -p "$aars" "$classes" "$gen" "$cfg"

res=(-S "$base/src/main/res")   # first -S wins, so app res come first, then AARs in pom order
pkgs=()
# aar-list.txt is written by maven-dependency-plugin:build-classpath (includeTypes=aar), in pom order
for aar in $(tr ':' '\n' < "$out/aar-list.txt"); do
  d=$aars/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class is only needed for libraries whose R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    cat "$d/R.txt" >> "$d/R.txt.__$pkg"
    [[ " ${pkgs[*]} " == *" $pkg "* ]] || pkgs+=("$pkg")
  fi
  # legacy com.android.support AARs duplicate AndroidX's res (aapt v1 then fails with "Attribute X already
  # defined with incompatible format"): keep their classes and R class, not their res/
  if [ -d "$d/res" ] && [[ $pkg != android.support.* ]]; then
    # aapt2-only syntax found in AndroidX AARs, rewritten for aapt v1:
    #  - <attr format=".." name="android:foo"/> inside declare-styleable (constraintlayout 2.x)
    #  - <id name="x"/> shorthand (lifecycle 2.3+, savedstate 1.1+, activity 1.5+)
    #  - forward references "@id/x" to ids declared later in the same file (material 1.3+)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<id name=/<item type="id" name=/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
    res+=(-S "$d/res")
  fi
done

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -0 arsc \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" "${assets[@]}" \
  -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"

# R classes of the libraries (what --extra-packages would do, but only with the symbols of each
# library's own R.txt, so javac has ~10x less R code to compile), values from the app's R.txt.
for pkg in "${pkgs[@]}"; do
  dir=$gen/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v[k] = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v[k]); t[k] = $1; next }
    { k = $2 " " $3; if (!(k in v) || (k in seen)) next; seen[k] = 1; if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " t[k] " " $3 " = " v[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$out/R.txt" "$aars"/*/R.txt.__"$pkg" > "$dir/R.java"
done

# Robolectric's build-system API (what AGP writes for includeAndroidResources=true)
cat > "$cfg/test_config.properties" <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
EOP
