#!/usr/bin/env python3
"""Android steps of the Maven build, run in generate-sources (see pom.xml).

Maven cannot put an AAR on a class path, and there is no Android Gradle plugin here, so this does
what that plugin would: it unpacks the classes of every AAR that dependency:copy-dependencies put
in target/aars/{main,test} (main ones into target/classes, test ones into target/test-classes),
links the app's resources with the libraries' resources against Debian's framework-res.apk with
aapt2, writes the app's R and each library's own R (with the app's final ids), merges the
libraries' components into the manifest that Robolectric reads, and writes the test_config that
tells Robolectric where all of that lies.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'alnotro.hai.babycare'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
work = os.path.join(target, 'aar')
r_out = os.path.join(target, 'generated-sources', 'r')
os.makedirs(work, exist_ok=True)


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    stamp = os.path.join(out, '.unpacked')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, 'w').close()
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
    return out


def compile_res(res_dir, flat):
    if not os.path.exists(flat) or os.path.getmtime(flat) < newest(res_dir):
        run('aapt2', 'compile', '--dir', res_dir, '-o', flat)
    return flat


def newest(folder):
    times = [os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(folder) for f in fs]
    return max(times + [os.path.getmtime(folder)])


def manifest_package(folder):
    text = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def main():
    libraries = []
    main_names = set()
    for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
        folder = os.path.join(target, 'aars', kind)
        dest = os.path.join(target, classes)
        os.makedirs(dest, exist_ok=True)
        for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            # The test copy holds every AAR of the test class path; the main ones (at the main
            # version) are already in target/classes.
            name = re.sub(r'-\d[^-]*(-[a-z0-9]+)?\.aar$', '', aar)
            if aar.endswith('.aar') and not (kind == 'test' and name in main_names):
                main_names.add(name) if kind == 'main' else None
                libraries.append(unpack(os.path.join(folder, aar), dest))

    # Resources: the libraries first, the app last, so that the app's own values win.
    flats = []
    for lib in libraries:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            flats.append(compile_res(res, os.path.join(lib, 'res.zip')))
    app_res = os.path.join(base, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        flats.append(compile_res(app_res, os.path.join(target, 'app-res.zip')))
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    r_txt = os.path.join(target, 'R.txt')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-o', os.path.join(target, 'resources.ap_'), '--java', r_out, '--output-text-symbols', r_txt,
           '--custom-package', APP_PACKAGE, '--auto-add-overlay', '--no-version-vectors']
    for flat in flats:
        cmd += ['-R', flat]
    run(*cmd)

    # Each library's own R, with the ids that the app's link gave.
    values = {}
    for line in open(r_txt, encoding='utf-8'):
        kind, rtype, name = line.split(' ', 3)[:3]
        values[(rtype, name)] = line.rstrip('\n')
    packages = {}
    for lib in libraries:
        symbols = os.path.join(lib, 'R.txt')
        if os.path.exists(symbols) and os.path.getsize(symbols):
            package = manifest_package(lib)
            if package != APP_PACKAGE:
                packages.setdefault(package, set()).update(
                    tuple(l.split(' ', 3)[1:3]) for l in open(symbols, encoding='utf-8') if l.strip())
    for package, names in packages.items():
        write_r(package, sorted(values[n] for n in names if n in values))

    merge_manifest(libraries)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(target, 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def write_r(package, lines):
    by_type = {}
    for line in lines:
        kind, rtype, name, value = line.split(' ', 3)
        if kind == 'int[]':
            decl = 'public static final int[] %s = %s;' % (name, value.replace('{', '{ ').strip())
        else:
            decl = 'public static final int %s = %s;' % (name, value)
        by_type.setdefault(rtype, []).append(decl)
    folder = os.path.join(r_out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(by_type):
            f.write('  public static final class %s {\n' % rtype)
            for decl in by_type[rtype]:
                f.write('    %s\n' % decl)
            f.write('  }\n')
        f.write('}\n')


def merge_manifest(libraries):
    """The app's manifest with the libraries' activities, services and receivers added."""
    app = open(os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8').read()
    parts = []
    for lib in libraries:
        path = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        package = manifest_package(lib)
        for m in re.finditer(r'<(activity|service|receiver)\b[^>]*?(/>|>.*?</\1>)', text, re.S):
            part = re.sub(r'android:name="\.', 'android:name="%s.' % package, m.group(0))
            part = re.sub(r'\s+tools:\w+="[^"]*"', '', part)
            name = re.search(r'android:name="([^"]+)"', part).group(1)
            if name not in app:
                parts.append(part)
    merged = app.replace('</application>', '\n'.join(parts) + '\n</application>', 1)
    with open(os.path.join(target, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
        f.write(merged)


if __name__ == '__main__':
    main()
