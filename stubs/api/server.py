#!/usr/bin/env python3
"""Stand-in for the app's server http://api.example/, used by the app's tests and tries.

Serves the endpoints the app calls (sabias.php, acceso.php, code.php, dgt.php,
imagenes/NAME) from data.json and imagenes/ next to this file. Saved results and
failed questions live in memory only while the server runs.

Usage: python3 server.py [--port 80] [--host 127.0.0.1]
"""
import argparse
import json
import os
import random
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "imagenes")
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
BANK = DATA["preguntas"]  # permiso -> hoja -> [question, ...]

LOCK = threading.Lock()
HECHOS = {}  # (user, permiso) -> [{"hoja", "errores", "tiempo", "fecha"}, ...] oldest first
FALLOS = {}  # (user, permiso) -> set of failed question ids


def dumps(obj):
    return json.dumps(obj, separators=(",", ":"), ensure_ascii=False)


def ids(text):
    return [i.strip() for i in (text or "").split(",") if i.strip()]


def all_questions(permiso):
    return [q for hoja in BANK.get(permiso, {}).values() for q in hoja]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.handle_request()

    def do_POST(self):
        self.handle_request()

    def log_message(self, fmt, *args):
        pass

    def send(self, status, body, ctype="text/plain; charset=utf-8"):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, status=200):
        self.send(status, dumps(obj), "application/json; charset=utf-8")

    def params(self, query):
        merged = parse_qs(query, keep_blank_values=True)
        if self.command == "POST":
            length = int(self.headers.get("Content-Length") or 0)
            body = self.rfile.read(length).decode("utf-8", "replace") if length else ""
            ctype = self.headers.get("Content-Type", "")
            if body and ctype.startswith("application/x-www-form-urlencoded"):
                for key, values in parse_qs(body, keep_blank_values=True).items():
                    merged.setdefault(key, []).extend(values)
        return {key: values[0] for key, values in merged.items()}

    def handle_request(self):
        url = urlsplit(self.path)
        path = url.path
        p = self.params(url.query)
        if path == "/sabias.php":
            tip = DATA["sabias"].get(p.get("permiso", ""))
            if tip is None:
                self.send(404, "Permiso desconocido: %s" % p.get("permiso", ""))
            else:
                self.send(200, tip)
        elif path == "/code.php":
            v = DATA["version"]
            self.send(200, ";".join([v["code"], v["message"], v["button"], v["url"]]))
        elif path == "/dgt.php":
            permiso = p.get("permiso", "")
            text = DATA["dgt"].get(permiso)
            if text is None:
                self.send(404, "Permiso desconocido: %s" % permiso)
            else:
                self.send(200, text)
        elif path.startswith("/imagenes/"):
            self.image(unquote(path[len("/imagenes/"):]))
        elif path == "/acceso.php":
            self.acceso(p)
        else:
            self.send(404, "No encontrado")

    def image(self, name):
        name = os.path.basename(name)
        full = os.path.join(IMAGES, name)
        if not name or name.startswith(".") or not os.path.isfile(full):
            self.send(404, "No encontrado")
            return
        with open(full, "rb") as f:
            self.send(200, f.read(), "image/png")

    def acceso(self, p):
        permiso, user = p.get("permiso", ""), p.get("user", "")
        if "dropHojas" in p:
            hojas = [{"hoja": h} for h in BANK.get(permiso, {})]
            self.send_json({"hojas": hojas or False})
        elif "p2" in p:
            hoja = p.get("hoja", "")
            if p.get("errores") == "mostrarTestErrores":
                with LOCK:
                    failed = set(FALLOS.get((user, permiso), ()))
                preguntas = [q for q in all_questions(permiso) if q["id"] in failed]
            elif hoja:
                preguntas = BANK.get(permiso, {}).get(hoja, [])
            else:
                bank = all_questions(permiso)
                preguntas = random.sample(bank, min(30, len(bank)))
            self.send_json({"preguntas": preguntas or False})
        elif "guardarHecho" in p:
            if not user or not permiso:
                self.send_json({"guardado": False}, 400)
                return
            hecho = {
                "hoja": p.get("hoja", ""),
                "errores": p.get("errores", "0"),
                "tiempo": p.get("tiempo", "0"),
                "fecha": str(int(time.time())),
            }
            with LOCK:
                HECHOS.setdefault((user, permiso), []).append(hecho)
                failed = FALLOS.setdefault((user, permiso), set())
                failed.update(ids(p.get("fallos")))
                failed.difference_update(ids(p.get("aciertos")))
            self.send_json({"guardado": True})
        elif "listarHechos" in p:
            with LOCK:
                hechos = list(reversed(HECHOS.get((user, permiso), [])))
            self.send_json({"hechos": hechos or False})
        else:
            self.send(404, "No encontrado")


def main():
    parser = argparse.ArgumentParser(description="Stand-in for http://api.example/")
    parser.add_argument("--port", type=int, default=80)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("Listening on http://%s:%d/ (stand-in for http://api.example/)" % (args.host, args.port), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
