#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, against the backend replacement (see AppStart).
# Native graphics (for the picture) load only on x86_64.
cd "$(dirname "$0")/.."
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode "$@"
