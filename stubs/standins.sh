#!/usr/bin/env bash
# Stand-ins for the box (mafreebox.freebox.fr, HTTP on 127.0.0.1:80) and the guide host
# (epg-data.example, HTTPS on 127.0.0.1:443, self-signed certificate epg-data.example.pem),
# both serving the files of one folder: api_version, freeboxtv/playlist.m3u and tv.txt.
#   bash stubs/standins.sh start FOLDER
#   bash stubs/standins.sh stop
set -eu
stubs=$(cd "$(dirname "$0")" && pwd)
pids=/tmp/freeboxtv-standins.pids

case "${1:-}" in
stop)
    if [ -f "$pids" ]; then
        kill $(cat "$pids") 2>/dev/null || true
        rm -f "$pids"
    fi
    ;;
start)
    bash "$0" stop
    folder=$(cd "$2" && pwd)
    python3 -m http.server --bind 127.0.0.1 --directory "$folder" 80 >/dev/null 2>&1 &
    echo $! >"$pids"
    (cd "$folder" && exec openssl s_server -quiet -WWW -accept 127.0.0.1:443 -cert "$stubs/epg-data.example.pem") >/dev/null 2>&1 &
    echo $! >>"$pids"
    for _ in $(seq 100); do
        if (exec 3<>/dev/tcp/127.0.0.1/80 && exec 4<>/dev/tcp/127.0.0.1/443) 2>/dev/null; then
            exit 0
        fi
        sleep 0.1
    done
    echo "the stand-ins did not start" >&2
    exit 1
    ;;
*)
    echo "usage: $0 start FOLDER | stop" >&2
    exit 2
    ;;
esac
