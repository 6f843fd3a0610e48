#!/usr/bin/env python3
"""Stand-in for the app's server (dgwrjy?action=...), which can't be had here: answers the actions
that the channel tab, the trends lists and the system messages call, computed from
server_data.json beside it and the request's form fields, on the address of the app's
api_base_url string."""
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, '..', 'src', 'main', 'res', 'values', 'strings.xml'), encoding='utf-8') as f:
    BASE = urlsplit(re.search(r'name="api_base_url">([^<]*)<', f.read()).group(1))
with open(os.path.join(HERE, 'server_data.json'), encoding='utf-8') as f:
    DATA = json.load(f)


def page(items, form):
    begin = int(form.get('begin', 0))
    return {'ret': True, 'list': items[begin:begin + int(form.get('plen', 10))]}


def channels(field, value):
    return [c for c in DATA['channels'] if c.get(field) == value]


def pindao(form):
    if 'op' not in form:
        return {'ret': True, 'list': [dict(c, kind_cnt=len(channels('kind', c['k_status'])), type=0) for c in DATA['official']]}
    if form['op'] == 'kind' and any(c['k_status'] == form.get('k_status') for c in DATA['official']):
        return page(channels('kind', form['k_status']), form)
    return {'ret': False, 'msg': '没有这个频道分类: %s' % form.get('k_status')}


def pindao_class(form):
    if 'op' not in form:
        return {'ret': True, 'list': [dict(c, kind_cnt=len(channels('class_id', c['class_id']))) for c in DATA['custom']]}
    if form['op'] == 'class_kinds' and any(c['class_id'] == form.get('class_id') for c in DATA['custom']):
        return page(channels('class_id', form['class_id']), form)
    return {'ret': False, 'msg': '没有这个自定义分类: %s' % form.get('class_id')}


ACTIONS = {
    'pindao/pindao_api': pindao,
    'pindao/pindao_class_api': pindao_class,
    'sys_info/user_sys_info_list': lambda form: page(DATA['sys_info'].get(form.get('uid'), []), form),
    'c/user_praise_aware': lambda form: page(DATA['praise'].get(form.get('uid'), []), form),
    'c/user_feeds_sec': lambda form: page(DATA['trends'].get(form.get('uid'), []), form),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.do_POST()

    def do_POST(self):
        query = parse_qs(urlsplit(self.path).query)
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
        form = {k: v[0] for k, v in parse_qs(body).items()}
        action = query.get('action', [''])[0]
        if action == 'comm/cut_img':
            image = DATA['images'].get(query.get('img_id', [''])[0])
            if image is None:
                return self.answer(404, 'text/plain', b'no such image')
            with open(os.path.join(HERE, image), 'rb') as f:
                return self.answer(200, 'image/png', f.read())
        if action not in ACTIONS:
            return self.answer(404, 'text/plain', b'no such action')
        self.answer(200, 'application/json; charset=utf-8', json.dumps(ACTIONS[action](form), ensure_ascii=False).encode('utf-8'))

    def answer(self, status, content_type, data):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    ThreadingHTTPServer((BASE.hostname, BASE.port), Handler).serve_forever()
