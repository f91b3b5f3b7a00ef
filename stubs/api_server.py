#!/usr/bin/env python3
"""Stand-in for the app's REST API server. Usage: api_server.py PORT COUNTRY [TOKEN=USER_ID ...]"""
import json
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl

port, country = int(sys.argv[1]), sys.argv[2]
users = dict(pair.split('=', 1) for pair in sys.argv[3:])


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body=None):
        self.send_response(code)
        self.end_headers()
        if body is not None:
            self.wfile.write(json.dumps(body).encode())

    def do_POST(self):
        body = dict(parse_qsl(self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode()))
        if self.path == '/visits':
            visitor = self.headers.get('X-Visitor-Token') or secrets.token_hex(16)
            self.answer(200, {'hash': secrets.token_hex(16), 'visitor': {'hash': visitor}, 'country': {'id': country}})
        elif self.path == '/events':
            print('event', body.get('name'), body.get('params'), flush=True)
            self.answer(204)
        else:
            self.answer(404)

    def do_GET(self):
        auth = self.headers.get('Authorization', '')
        token = auth[7:] if auth.startswith('Bearer ') else None
        if self.path == '/users/me' and token in users:
            self.answer(200, {'id': int(users[token])})
        else:
            self.answer(401)


ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
