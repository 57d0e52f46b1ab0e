"""Stand-in for a Pinpad, a device we don't have: answers each JSON line on stdin with one on stdout.
The orders named as arguments start as PENDING."""
import json
import sys

orders = dict.fromkeys(sys.argv[1:], "PENDING")
for line in sys.stdin:
    request = json.loads(line)
    number = request["merchantOrderNo"]
    answer = {"success": False, "msg": "No order " + number}
    if number in orders:
        if request["topic"] == "ecrhub.pay.close":
            orders[number] = "CLOSED"
        answer = {"success": True, "orderStatus": orders[number]}
    print(json.dumps(answer), flush=True)
