/*
 * Holds five values read from the JSON keys _id, id, quote_desc, author_name and quote_date, and
 * converts them back with toJsonObject. The constructor reads the two identifiers unconditionally
 * but the other three only when present, which decides which keys appear in the output.
 */
package com.brivitra.docubay.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Docuquotes {
    private String _id;
    private int id;
    private String quote_desc;
    private String author_name;
    private String quote_date;

    /**
     * initialize the object with Json
     */
    public Docuquotes(JSONObject j) {
        // With a null argument every field keeps its default, null strings and id 0, so
        // toJsonObject returns only id with value 0.
        if (j == null) {
            return;
        }

        this._id = j.optString("_id");
        // optInt yields 0 when id is missing or unreadable as a number, so 0 cannot be told apart
        // from an absent id.
        this.id = j.optInt("id");
        // Guarded by has, so a missing key leaves the field null and toJsonObject omits it. _id is
        // unguarded, so it becomes an empty string and is written unless set_id later stores null.
        if (j.has("quote_desc")) {
            this.quote_desc = j.optString("quote_desc");
        }
        if (j.has("author_name")) {
            this.author_name = j.optString("author_name");
        }
        if (j.has("quote_date")) {
            this.quote_date = j.optString("quote_date");
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuote_desc() {
        return quote_desc;
    }

    public void setQuote_desc(String quote_desc) {
        this.quote_desc = quote_desc;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getQuote_date() {
        return quote_date;
    }

    public void setQuote_date(String quote_date) {
        this.quote_date = quote_date;
    }

    /**
     * Returns this object as a JsonObject
     */
    public JSONObject toJsonObject() {
        JSONObject j = new JSONObject();
        try {
            j.put("_id", this._id);
            j.put("id", this.id);
            j.put("quote_desc", this.quote_desc);
            j.put("author_name", this.author_name);
            j.put("quote_date", this.quote_date);
        } catch (JSONException je) {
            je.printStackTrace();

        }
        return j;
    }
}
