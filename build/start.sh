#!/usr/bin/env bash
# Starts the app under Robolectric as a console (see README): builds, then reads commands from standard input.
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.cp >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test.cp)" \
  com.Jalmenix.anquan.console.AppConsole
