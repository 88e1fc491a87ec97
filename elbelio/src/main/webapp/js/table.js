/*
 * Table state of a list, kept in a hidden field and posted with the form, in the form that
 * TableFormDecoder reads: name=value pairs, URL-encoded (UTF-8), joined by "&". A name that is
 * not repeated is read from its first pair, so a change removes the old pairs before adding.
 */
function snmTableParse(s) {
	var out = [];
	if (!s) {
		return out;
	}
	var a = s.split("&");
	for (var i = 0; i < a.length; i++) {
		if (a[i].length == 0) {
			continue;
		}
		var j = a[i].indexOf("=");
		var n = j < 0 ? a[i] : a[i].substring(0, j);
		var v = j < 0 ? "" : a[i].substring(j + 1);
		out.push([snmTableDecode(n), snmTableDecode(v)]);
	}
	return out;
}

function snmTableDecode(x) {
	return decodeURIComponent(x.replace(/\+/g, " "));
}

function snmTableFormat(pairs) {
	var a = [];
	for (var i = 0; i < pairs.length; i++) {
		a.push(encodeURIComponent(pairs[i][0]) + "=" + encodeURIComponent(pairs[i][1]));
	}
	return a.join("&");
}

/* Removes every pair whose name is name, or starts with name when prefix is true. */
function snmTableRemove(pairs, name, prefix) {
	var out = [];
	for (var i = 0; i < pairs.length; i++) {
		var n = pairs[i][0];
		if (n == name || (prefix && n.indexOf(name) == 0)) {
			continue;
		}
		out.push(pairs[i]);
	}
	return out;
}

function snmTableGet(pairs, name) {
	for (var i = 0; i < pairs.length; i++) {
		if (pairs[i][0] == name) {
			return pairs[i][1];
		}
	}
	return null;
}

/*
 * Posts the form with the table state in field, changed by changes (name -> value; null removes
 * the name). The "checked" names are taken again from the check boxes named rowBoxName.
 */
function snmTableSubmit(form, field, changes, rowBoxName) {
	var pairs = snmTableParse(form.elements[field].value);
	for (var name in changes) {
		pairs = snmTableRemove(pairs, name, false);
		if (changes[name] != null) {
			pairs.push([name, String(changes[name])]);
		}
	}
	if (rowBoxName) {
		pairs = snmTableRemove(pairs, "checked", false);
		var boxes = form.elements[rowBoxName];
		if (boxes) {
			if (boxes.length == null) {
				boxes = [boxes];
			}
			for (var i = 0; i < boxes.length; i++) {
				if (boxes[i].checked) {
					pairs.push(["checked", boxes[i].value]);
				}
			}
		}
	}
	form.elements[field].value = snmTableFormat(pairs);
	form.submit();
}

/* Sorts by column: ascending (2), or descending (3) when it is already sorted ascending by it. */
function snmTableSort(form, field, column, rowBoxName) {
	var pairs = snmTableParse(form.elements[field].value);
	var state = "2";
	if (snmTableGet(pairs, "sortColumn") == column && snmTableGet(pairs, "sortState") != "3") {
		state = "3";
	}
	snmTableSubmit(form, field, {"sortColumn": column, "sortState": state, "pageAction": null}, rowBoxName);
}

/* Goes to a page: action is first, prev, next or last. */
function snmTablePage(form, field, action, rowBoxName) {
	snmTableSubmit(form, field, {"pageAction": action}, rowBoxName);
}

/* Changes the number of rows per page (back to the first page). */
function snmTableRows(form, field, rows, rowBoxName) {
	snmTableSubmit(form, field, {"rows": rows, "pageAction": "first"}, rowBoxName);
}
