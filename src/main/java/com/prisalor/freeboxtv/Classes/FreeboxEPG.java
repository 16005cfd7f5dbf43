/*
 * Downloads a TV listing over HTTPS, parses it as JSON and turns each listed show into a Programme
 * with start and stop in Unix seconds and a length in minutes. Each Programme's channel number is
 * translated through the TeleramaNumerotation correspondence table, which also gives it a channel
 * name. That name is used to attach the Programme to a matching Chaine or ChaineGroup in the
 * caller's list. A second pass then removes duplicates, sorts each entry's programmes by start
 * time and reports the same list back through the completion listener. The small parse helpers
 * return empty or zero defaults instead of throwing, and a private method builds a fixed
 * number-to-name channel map.
 */
package com.prisalor.freeboxtv.Classes;

import android.util.Log;

import com.prisalor.freeboxtv.Constants;
import com.prisalor.freeboxtv.Objects.Chaine;
import com.prisalor.freeboxtv.Objects.ChaineGroup;
import com.prisalor.freeboxtv.Objects.Numerotation;
import com.prisalor.freeboxtv.Objects.Programme;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own, so one instance can serve several requests; every call builds its own
 * HTTP client.
 */
public class FreeboxEPG implements Constants {

    /**
     * Log tag shared by the success, failure and exception messages below.
     */
    private final static String TAG = "FreeboxEPG";


    /**
     * Fills the arrayProgramme of each Chaine or ChaineGroup in arrayChaineOrGroup and then calls
     * the listener. Elements of any other type are passed over in both passes. The request is
     * asynchronous, so this returns before the list is filled. Exactly one of the listener's
     * onSuccess or onError is called per response handled here.
     */
    public void getEPGForChaine(final ArrayList arrayChaineOrGroup,
                               final OnArrayListCompletionListener onArrayListCompletionListener) {
        // A new client per call means nothing is pooled or reused between calls.
        AsyncHttpClient client = new AsyncHttpClient();

        // Limits the HTTP library's own logging to errors, so only this class's Log calls report
        // progress.
        client.setLoggingLevel(Log.ERROR);

        // The whole body is read as text and parsed as a single JSON object in onSuccess, whatever
        // the content type.
        client.get("https://epg-data.example/tv.txt", new TextHttpResponseHandler() {
            // Nothing has to be prepared before the request starts.
            @Override
            public void onStart() {
            }

            // Runs only for a successful HTTP status. The work is split into three stages, marked
            // by the "onSuccess 1/2/3" log lines: parse and dispatch, then deduplicate and sort,
            // then notify.
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.i(TAG, "onSuccess 1");
                // Any JSONException thrown while reading the structure aborts both passes and ends
                // in onError. Programmes already added to entries before the failure stay in their
                // lists.
                try {

                    // The top-level object is expected to hold two metadata keys plus one key per
                    // channel.
                    JSONObject mainObject = new JSONObject(responseString);

                    // Key order in a JSONObject is not guaranteed, so programmes can arrive in any
                    // channel order; the sort in the second pass is what orders them.
                    Iterator<String> iter = mainObject.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        // These two keys hold metadata, not programme arrays, and getJSONArray on
                        // them would throw.
                        if (key.equals("timestamp") || key.equals("date"))
                            continue;

                        // Each remaining key must map to an array whose first element is itself
                        // the array of programme objects; any later elements are not read.
                        JSONArray chaineArray = mainObject.getJSONArray(key);
                        // get(0) throws a JSONException if the outer array is empty, which ends
                        // the whole parse in onError.
                        JSONArray chaineProgramme = (JSONArray) chaineArray.get(0);
                        for (int i = 0; i < chaineProgramme.length(); i++) {

                            // getJSONObject throws if an element is not an object, which also
                            // aborts the whole parse.
                            JSONObject dicChaineEPG = chaineProgramme.getJSONObject(i);

                            // A new Programme per listing entry; final only so it could be
                            // captured, it is not shared across iterations.
                            final Programme programme = new Programme();
                            // Missing or null titles become empty strings instead of null, so
                            // later code can use them without null checks.
                            programme.progTitle = parseStringJson(dicChaineEPG, "titre");
                            programme.progSubTitle = parseStringJson(dicChaineEPG, "soustitre");

                            // When "horaire" is absent, null or not an object, an empty object
                            // comes back, the two reads below give "", and both timestamps end up
                            // 0.
                            JSONObject obj = parseJsonObject(dicChaineEPG, "horaire");
                            String debut = parseStringJson(obj, "debut");
                            String fin = parseStringJson(obj, "fin");

                            // Seconds since the epoch, with 0 standing for a date that could not
                            // be parsed.
                            programme.progTimestampStart = convertStringDateToTimestamp(debut);
                            programme.progTimestampStop = convertStringDateToTimestamp(fin);

                            // A missing or non-integer "id_chaine" gives 0, which then only
                            // changes if the correspondence table has an entry numbered 0.
                            programme.progChannelNumber = parseIntJson(dicChaineEPG, "id_chaine");

                            // Dividing by 60d before the int cast truncates partial minutes. For
                            // example, a show from 20:00:00 to 21:35:30 spans 5730 seconds, which
                            // is 95.5 and is stored as 95. If only one of the two dates failed to
                            // parse, the result is far off, because that side is 0.
                            programme.progDurationInMinutes = (int) ((programme.progTimestampStop - programme.progTimestampStart) / 60d);

                            // Must run before the matching loop: it is the only place in this
                            // class that sets progChaineNom, which the loop compares against.
                            corrigeNumerotationTeleramaVsFreebox(programme);

                            // Only the first Chaine or ChaineGroup whose name matches receives the
                            // programme; the break stops any later entry with the same name from
                            // getting it too. A programme whose name matches nothing is dropped.
                            for (Object object : arrayChaineOrGroup) {
                                // For a group, the group's own list is filled; the member chaines
                                // get the result in the second pass.
                                if (object instanceof ChaineGroup) {
                                    ChaineGroup cg = ((ChaineGroup) object);
                                    // Names must match exactly, case and accents included, against
                                    // the name set by the correspondence table.
                                    if (cg.chaineGroupNom.equals(programme.progChaineNom)) {
                                        cg.arrayProgramme.add(programme);
                                        break;
                                    }
                                } else if (object instanceof Chaine) {
                                    // A standalone Chaine matches on its own chaineNom.
                                    Chaine c = ((Chaine) object);
                                    if (c.chaineNom.equals(programme.progChaineNom)) {
                                        c.arrayProgramme.add(programme);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    Log.i(TAG, "onSuccess 2");

                    // Second pass: rebuilds every entry's programme list after the whole response
                    // has been read.
                    for (Object object : arrayChaineOrGroup) {
                        // A fresh list per entry, so lists built for different entries never share
                        // contents. Entries that are neither type simply leave theirs unused.
                        ArrayList<Programme> arrayProgramme = new ArrayList<Programme>();
                        if (object instanceof ChaineGroup) {
                            ChaineGroup cg = ((ChaineGroup) object);
                            for (Programme programme : cg.arrayProgramme) {
                                // contains relies on Programme.equals, so what counts as a
                                // duplicate depends on that class; the first occurrence is kept.
                                if (!arrayProgramme.contains(programme)) {
                                    arrayProgramme.add(programme);
                                }
                            }
                            // Sorting is skipped only when nothing was collected.
                            if (arrayProgramme.size() > 0) {
                                // Orders by start time, earliest first. For starts 75600 and 72000
                                // the comparator returns 3600, which is positive, so 72000 sorts
                                // first.
                                Collections.sort(arrayProgramme, new Comparator<Programme>() {
                                    @Override
                                    public int compare(Programme o1, Programme o2) {
                                        // The long difference is narrowed to int, which keeps its
                                        // sign as long as two start times are less than about 68
                                        // years apart.
                                        return (int) (o1.progTimestampStart - o2.progTimestampStart);
                                    }
                                });
                            }
                            // Every chaine in the group is given the very same list instance as
                            // the group, so a later change through one of them shows in all of
                            // them.
                            Iterator<Chaine> i = cg.arrayChaines.iterator();
                            while (i.hasNext()) {
                                Chaine chaine = i.next();
                                chaine.arrayProgramme = arrayProgramme;
                            }
                            // The group's old list is replaced, not cleared, so anyone still
                            // holding the old reference keeps the unsorted, undeduplicated one.
                            cg.arrayProgramme = arrayProgramme;
                        }
                        // Same deduplicate-and-sort as for groups, but the result belongs to this
                        // one chaine only.
                        if (object instanceof Chaine) {
                            Chaine c = ((Chaine) object);
                            for (Programme programme : c.arrayProgramme) {
                                // Same equals-based duplicate test as for groups, keeping the
                                // first occurrence.
                                if (!arrayProgramme.contains(programme)) {
                                    arrayProgramme.add(programme);
                                }
                            }
                            if (arrayProgramme.size() > 0) {
                                Collections.sort(arrayProgramme, new Comparator<Programme>() {
                                    @Override
                                    public int compare(Programme o1, Programme o2) {
                                        return (int) (o1.progTimestampStart - o2.progTimestampStart);
                                    }
                                });
                            }
                            // Replaces the list gathered in the first pass with its deduplicated,
                            // sorted copy.
                            c.arrayProgramme = arrayProgramme;
                        }
                    }

                    Log.i(TAG, "onSuccess 3");

                    // The listener gets back the caller's own list object, whose elements were
                    // changed in place, not a new list.
                    onArrayListCompletionListener.onSuccess(arrayChaineOrGroup);

                }
                catch (JSONException e) {
                    // Only the exception text is logged; the caller receives a fixed message in
                    // its place.
                    Log.e(TAG, "exception:" + e);
                    // Same message as in onFailure, so the caller cannot tell a bad response body
                    // from a network or HTTP error.
                    onArrayListCompletionListener.onError("Erreur EPG");
                }

            }

            // Called for network errors and unsuccessful HTTP statuses; the status, headers and
            // cause are not passed on.
            @Override
            public void onFailure(int error, Header[] headers, String message, Throwable e) {
                Log.i(TAG, "onFailure");
                onArrayListCompletionListener.onError("Erreur EPG");
            }
        });

    }

    /**
     * Looks the programme's channel number up in the TeleramaNumerotation table and, on the first
     * match, replaces it with that entry's other number and sets the channel name. With no match
     * the programme is left as it was. It acts on the current value of progChannelNumber, so it
     * has to run after that field is set.
     */
    public void corrigeNumerotationTeleramaVsFreebox(Programme programme) {
        // A new TeleramaNumerotation and its table are built for every programme, because this is
        // called once per listing entry.
        TeleramaNumerotation teleramaNumerotation = new TeleramaNumerotation();
        ArrayList<Numerotation> arrayNumerotation = teleramaNumerotation.getCorrespondanceArray();
        // A linear scan in table order, so if two entries carry the same source number only the
        // first one counts.
        for (Numerotation numerotation : arrayNumerotation) {
            if (numerotation.numeroTelerama == programme.progChannelNumber) {
                programme.progChannelNumber = numerotation.numeroFree;
                programme.progChaineNom = numerotation.nomChaine;
                // The break also keeps the number just written from being matched again against
                // later entries.
                break;
            }
        }
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:s" string as Paris local time and returns whole seconds since the
     * Unix epoch, or 0 when the string cannot be parsed. A single "s" still accepts two-digit
     * seconds when parsing.
     */
    public long convertStringDateToTimestamp(String dateString) {

        Calendar.getInstance();
        // Stays 0 unless parsing succeeds, so 0 doubles as the failure marker for callers.
        long timestamp = 0;

        try {
            // A new formatter per call; SimpleDateFormat is not thread-safe, so it is not shared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:s");
            // Setting the zone makes the result independent of the device's own time zone setting.
            sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            Date mDate = sdf.parse(dateString);
            // Dividing the milliseconds by 1000 drops sub-second precision, which this pattern
            // never produces anyway.
            timestamp = mDate.getTime() / 1000;
        }
        catch (ParseException e) {
            // An empty string, as given for a missing "debut" or "fin", ends up here.
            e.printStackTrace();
            return 0;
        }

        // The string is read as Paris wall-clock time, summer hour included. For example,
        // "2017-01-01 20:00:0" returns 1483297200 and "2017-07-01 20:00:0" returns 1498932000.
        return timestamp;
    }

    /**
     * Gives back the object under key, or a new empty JSONObject when the key is absent, JSON
     * null, or holds something that isn't an object. Callers can therefore chain reads on the
     * result without null checks.
     */
    JSONObject parseJsonObject(JSONObject jsonObject, String key) {
        try {
            // has() and isNull() together cover both a missing key and an explicit null, neither
            // of which throws.
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return new JSONObject();
            // Throws a JSONException for a value that is present but not an object; that is caught
            // below.
            return jsonObject.getJSONObject(key);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, giving the same empty default as a missing key.
        return new JSONObject();
    }

    /**
     * Array counterpart of parseJsonObject: a new empty JSONArray for a missing, null or non-array
     * value, so loops over it simply run zero times.
     */
    JSONArray parseJsonArray(JSONObject jsonObject, String key) {
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return new JSONArray();
            return jsonObject.getJSONArray(key);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    /**
     * Gives back the string under key, or "" when it is missing, JSON null, or cannot be read as a
     * string; it never returns null.
     */
    String parseStringJson(JSONObject jsonObject, String key) {
        // Default kept when getString throws, so the result is "" in that case too.
        String outVal = "";
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return "";
            // How a non-string value such as a number is turned into text depends on the org.json
            // implementation in use.
            outVal = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outVal;
    }

    /**
     * Gives back the int under key, or 0 when it is missing, null or unreadable, so 0 can't be
     * told apart from a real zero.
     */
    int parseIntJson(JSONObject jsonObject, String key) {
        int outVal = 0;
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return 0;
            // Any value the library cannot read as an int throws here and leaves outVal at 0.
            outVal = jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outVal;
    }

    /**
     * Long counterpart of parseIntJson, with the same 0 default for missing, null or unreadable
     * values.
     */
    long parseLongJson(JSONObject jsonObject, String key) {
        long outVal = 0;
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return 0;
            outVal = jsonObject.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outVal;
    }

    /**
     * Double counterpart of parseIntJson, returning 0 for missing, null or unreadable values.
     */
    double parseDoubleJson(JSONObject jsonObject, String key) {
        double outVal = 0;
        try {
            if (!jsonObject.has(key) || jsonObject.isNull(key))
                return 0;
            outVal = jsonObject.getDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outVal;
    }


    /**
     * Builds a map from channel numbers, stored as decimal strings, to display names. A caller
     * holding an int must convert it to a String first, because an Integer key never matches. Some
     * numbers map to an empty name.
     */
    private HashMap<String, String> dicGuideTVNumeroEtNomDeChaine() {
        // A new map on every call; nothing is cached between calls.
        final HashMap<String, String> dicNumberChan = new HashMap<>();
        dicNumberChan.put("1", "TF1");
        dicNumberChan.put("2", "France 2");
        dicNumberChan.put("3", "France 3");
        dicNumberChan.put("4", "CANAL+");
        dicNumberChan.put("5", "France 5");
        dicNumberChan.put("6", "M6");
        dicNumberChan.put("7", "Arte");
        dicNumberChan.put("8", "C8");
        dicNumberChan.put("9", "W9");
        dicNumberChan.put("10", "TMC");
        dicNumberChan.put("11", "NT1");
        dicNumberChan.put("12", "NRJ 12");
        dicNumberChan.put("13", "France 4");
        dicNumberChan.put("14", "La Chaîne Parlementaire");
        dicNumberChan.put("15", "BFM TV");
        dicNumberChan.put("16", "iTELE");
        dicNumberChan.put("17", "CStar");
        dicNumberChan.put("18", "Gulli");
        dicNumberChan.put("20", "13e Rue");
        dicNumberChan.put("21", "2Be");
        dicNumberChan.put("22", "3A Telesud");
        dicNumberChan.put("23", "AB 1");
        dicNumberChan.put("24", "AB3");
        dicNumberChan.put("25", "AB4");
        dicNumberChan.put("26", "Action");
        dicNumberChan.put("27", "AB Moteurs");
        dicNumberChan.put("28", "Alsatic TV");
        dicNumberChan.put("29", "Animaux");
        dicNumberChan.put("31", "BE TV");
        dicNumberChan.put("32", "Be Ciné");
        dicNumberChan.put("33", "Be Séries");
        dicNumberChan.put("34", "Be Sport 1");
        dicNumberChan.put("35", "Be Sport 2");
        // HashMap.put replaces the value for an existing key, so a key written twice keeps only
        // its last value; the repeats here write the same value.
        dicNumberChan.put("37", "");
        dicNumberChan.put("37", "");
        dicNumberChan.put("38", "Boomerang");
        dicNumberChan.put("39", "Canal 32");
        dicNumberChan.put("40", "Canal partage TNT Ile-de-France");
        dicNumberChan.put("41", "");
        dicNumberChan.put("42", "Canal J");
        dicNumberChan.put("43", "CANAL+ CINEMA");
        dicNumberChan.put("44", "CANAL+ Décalé");
        dicNumberChan.put("45", "CANAL+ Family");
        dicNumberChan.put("47", "CANAL+ SPORT");
        dicNumberChan.put("48", "Canal Horizons");
        dicNumberChan.put("49", "Canal Horizons Cinéma");
        dicNumberChan.put("50", "Cartoon Network");
        dicNumberChan.put("51", "Chasse et pêche");
        dicNumberChan.put("52", "Ciné First");
        dicNumberChan.put("53", "Ciné FX");
        dicNumberChan.put("54", "Ciné Polar");
        dicNumberChan.put("55", "Ciné Cinéma Star Afrique");
        dicNumberChan.put("56", "Ciné Cinéma Classic");
        dicNumberChan.put("57", "Ciné Cinéma Classic (B)");
        dicNumberChan.put("58", "Ciné Cinéma Club");
        dicNumberChan.put("59", "Ciné Cinéma Emotion");
        dicNumberChan.put("60", "Ciné Cinéma Famiz");
        dicNumberChan.put("61", "Ciné Cinéma Frisson");
        dicNumberChan.put("62", "Ciné Cinéma Premier");
        dicNumberChan.put("63", "Ciné Cinéma Premier (B)");
        dicNumberChan.put("64", "Ciné Cinéma Frisson Afrique");
        dicNumberChan.put("65", "Ciné Cinéma Star");
        dicNumberChan.put("66", "Clermont 1ere");
        dicNumberChan.put("67", "Club RTL");
        dicNumberChan.put("68", "Comédie");
        dicNumberChan.put("69", "Cuisine.TV");
        dicNumberChan.put("70", "Demain.tv");
        dicNumberChan.put("71", "Discovery Channel");
        dicNumberChan.put("72", "");
        dicNumberChan.put("73", "Disney Channel");
        dicNumberChan.put("74", "Disney Channel (+1)");
        dicNumberChan.put("75", "Disney Cinémagic");
        dicNumberChan.put("76", "");
        dicNumberChan.put("77", "Disney Cinémagic (+1)");
        dicNumberChan.put("78", "Dorcel TV");
        dicNumberChan.put("79", "Maison+");
        dicNumberChan.put("80", "E ! Entertainment");
        dicNumberChan.put("81", "??n");
        dicNumberChan.put("82", "Encyclo");
        dicNumberChan.put("83", "Equidia Live");
        dicNumberChan.put("84", "Escales");
        dicNumberChan.put("85", "ESPN");
        dicNumberChan.put("86", "ESPN Classic");
        dicNumberChan.put("87", "Euronews");
        dicNumberChan.put("89", "Eurosport");
        dicNumberChan.put("90", "Eurosport 2");
        dicNumberChan.put("91", "Extrem Sport Channel");
        dicNumberChan.put("92", "Elle Girl");
        dicNumberChan.put("93", "");
        dicNumberChan.put("95", "France 3 Alpes");
        dicNumberChan.put("96", "France 3 Alsace");
        dicNumberChan.put("97", "France 3 Aquitaine");
        dicNumberChan.put("98", "France 3 Auvergne");
        dicNumberChan.put("99", "France 3 Basse-Normandie");
        dicNumberChan.put("100", "France 3 Bourgogne");
        dicNumberChan.put("101", "France 3 Bretagne");
        dicNumberChan.put("102", "France 3 Centre");
        dicNumberChan.put("103", "France 3 Champagne-Ardenne");
        dicNumberChan.put("104", "France 3 Corse via Stella");
        dicNumberChan.put("105", "France 3 Côte d'Azur");
        dicNumberChan.put("106", "France 3 Franche-Comté");
        dicNumberChan.put("107", "France 3 Haute-Normandie");
        dicNumberChan.put("108", "France 3 Languedoc-Roussillon");
        dicNumberChan.put("109", "France 3 Limousin");
        dicNumberChan.put("110", "France 3 Lorraine");
        dicNumberChan.put("111", "France 3 Midi-Pyrénées");
        dicNumberChan.put("112", "France 3 Nord Pas-de-Calais");
        dicNumberChan.put("113", "France 3 Paris IDF");
        dicNumberChan.put("114", "France 3 Pays de Loire");
        dicNumberChan.put("115", "France 3 Poitou-Charentes");
        dicNumberChan.put("116", "France 3 Provence Alpes");
        dicNumberChan.put("117", "France 3 Picardie");
        dicNumberChan.put("118", "France 3 Rhône-Alpes");
        dicNumberChan.put("119", "France Ô");
        dicNumberChan.put("120", "");
        dicNumberChan.put("121", "Game One");
        dicNumberChan.put("122", "Histoire");
        dicNumberChan.put("123", "Hustler TV");
        dicNumberChan.put("124", "Info sport");
        dicNumberChan.put("125", "Disney XD");
        dicNumberChan.put("126", "Jimmy");
        dicNumberChan.put("127", "KTO");
        dicNumberChan.put("128", "La Chaîne Météo");
        dicNumberChan.put("130", "La Deux");
        dicNumberChan.put("131", "La Une");
        dicNumberChan.put("132", "");
        dicNumberChan.put("133", "LCI");
        dicNumberChan.put("135", "Liberty TV");
        dicNumberChan.put("136", "LM TV Sarthe");
        dicNumberChan.put("137", "M6 Boutique & Co");
        dicNumberChan.put("138", "M6 Music Black");
        dicNumberChan.put("139", "M6 Music");
        dicNumberChan.put("142", "Mangas");
        dicNumberChan.put("143", "Man-X");
        dicNumberChan.put("144", "MCM");
        dicNumberChan.put("145", "");
        dicNumberChan.put("146", "RFM TV");
        dicNumberChan.put("147", "MCM Top");
        dicNumberChan.put("148", "Mezzo");
        dicNumberChan.put("149", "Motors TV");
        dicNumberChan.put("150", "MTV");
        dicNumberChan.put("160", "MTV 2");
        dicNumberChan.put("161", "MTV Base");
        dicNumberChan.put("162", "MTV Base France");
        dicNumberChan.put("163", "MTV Hits");
        dicNumberChan.put("164", "MTV Idol");
        dicNumberChan.put("165", "MTV Pulse");
        dicNumberChan.put("166", "Nantes 7");
        dicNumberChan.put("167", "NASN");
        dicNumberChan.put("168", "National Geographic");
        dicNumberChan.put("169", "National Geographic HD");
        dicNumberChan.put("170", "National Geographic Wild");
        dicNumberChan.put("171", "Nickelodéon");
        dicNumberChan.put("172", "");
        dicNumberChan.put("173", "NRJ Hits");
        dicNumberChan.put("174", "NRJ Paris");
        dicNumberChan.put("175", "Stylia");
        dicNumberChan.put("176", "OL TV - Olympique lyonnais");
        dicNumberChan.put("177", "OMTV");
        dicNumberChan.put("178", "Onze");
        dicNumberChan.put("179", "Onz?o");
        dicNumberChan.put("180", "Orange Ciné Géants");
        dicNumberChan.put("181", "Orange Ciné Choc");
        dicNumberChan.put("182", "Orange Ciné Happy");
        dicNumberChan.put("183", "Orange Cinémax");
        dicNumberChan.put("184", "Orange Cinénovo");
        dicNumberChan.put("185", "Orange Sports Info");
        dicNumberChan.put("186", "Paris Première");
        dicNumberChan.put("187", "Pink TV");
        dicNumberChan.put("188", "Planète");
        dicNumberChan.put("189", "Orange Sport");
        dicNumberChan.put("190", "Planète Justice");
        dicNumberChan.put("191", "Planète No Limit");
        dicNumberChan.put("192", "Planète Thalassa");
        dicNumberChan.put("193", "Playboy TV");
        dicNumberChan.put("194", "Disney Junior");
        dicNumberChan.put("195", "Plug RTL");
        dicNumberChan.put("196", "Private Spice");
        dicNumberChan.put("197", "Pro 7");
        dicNumberChan.put("198", "RTL +");
        dicNumberChan.put("199", "RTL9");
        dicNumberChan.put("200", "");
        dicNumberChan.put("201", "SyFy");
        dicNumberChan.put("202", "Seasons");
        dicNumberChan.put("203", "Série club");
        dicNumberChan.put("204", "Sport+");
        dicNumberChan.put("205", "Supersport 3");
        dicNumberChan.put("206", "TCM");
        dicNumberChan.put("207", "TCM (CH)");
        dicNumberChan.put("209", "Télé Guadeloupe");
        dicNumberChan.put("210", "Télé Guyane");
        dicNumberChan.put("211", "Télé Mélody");
        dicNumberChan.put("212", "Télé Miroir");
        dicNumberChan.put("213", "Télé Martinique");
        dicNumberChan.put("214", "Télé Nantes");
        dicNumberChan.put("216", "Télé Nouvelle-Calédonie");
        dicNumberChan.put("217", "Polynésie 1ère");
        dicNumberChan.put("218", "Télé Réunion");
        dicNumberChan.put("219", "Télé Toulouse");
        dicNumberChan.put("220", "TéléToon");
        dicNumberChan.put("221", "TéléToon (+1)");
        dicNumberChan.put("222", "TELIF");
        dicNumberChan.put("223", "Tempo Guadeloupe");
        dicNumberChan.put("224", "Tempo Nouvelle-Calédonie");
        dicNumberChan.put("225", "Tempo Polynésie");
        dicNumberChan.put("226", "Tempo Réunion");
        dicNumberChan.put("227", "Téva");
        dicNumberChan.put("228", "TF6");
        dicNumberChan.put("229", "TIJI");
        dicNumberChan.put("230", "The Poker Channel");
        dicNumberChan.put("231", "TLM");
        dicNumberChan.put("233", "TPS Star");
        dicNumberChan.put("234", "TRACE");
        dicNumberChan.put("235", "TSR 1");
        dicNumberChan.put("236", "TSR 2");
        dicNumberChan.put("237", "TV5 Monde");
        dicNumberChan.put("238", "TV5MONDE Afrique");
        dicNumberChan.put("239", "TV5MONDE Asie");
        dicNumberChan.put("240", "TV5MONDE Europe");
        dicNumberChan.put("241", "TV7 Bordeaux");
        dicNumberChan.put("242", "8 Mont-Blanc");
        dicNumberChan.put("243", "Tv Breizh");
        dicNumberChan.put("244", "TV Rennes");
        dicNumberChan.put("245", "TV Tours");
        dicNumberChan.put("246", "Ushuaia TV");
        dicNumberChan.put("247", "Vivolta");
        dicNumberChan.put("248", "Voyage");
        dicNumberChan.put("249", "XXL");
        dicNumberChan.put("250", "XXX Xtreme");
        dicNumberChan.put("251", "");
        dicNumberChan.put("252", "Equipe TV");
        dicNumberChan.put("253", "CNN");
        dicNumberChan.put("254", "Toute l'histoire");
        dicNumberChan.put("255", "Bloomberg TV");
        dicNumberChan.put("257", "CNBC");
        dicNumberChan.put("258", "VH1");
        dicNumberChan.put("259", "Luxe.TV");
        dicNumberChan.put("260", "RTPi");
        dicNumberChan.put("261", "");
        dicNumberChan.put("262", "");
        dicNumberChan.put("263", "");
        dicNumberChan.put("264", "");
        dicNumberChan.put("265", "");
        dicNumberChan.put("266", "");
        dicNumberChan.put("267", "");
        dicNumberChan.put("268", "Fashion TV");
        dicNumberChan.put("269", "Astro Center TV");
        dicNumberChan.put("270", "ORTF 1");
        dicNumberChan.put("271", "RTPI");
        dicNumberChan.put("272", "VH1");
        dicNumberChan.put("273", "WDR");
        dicNumberChan.put("274", "CCTV9");
        dicNumberChan.put("275", "2M Monde");
        dicNumberChan.put("276", "Piwi");
        dicNumberChan.put("277", "");
        dicNumberChan.put("278", "3 SAT");
        dicNumberChan.put("279", "Bloomberg TV");
        dicNumberChan.put("280", "Zone Reality");
        dicNumberChan.put("281", "Yacht & Sail");
        dicNumberChan.put("282", "Baby TV");
        dicNumberChan.put("283", "LCM");
        dicNumberChan.put("284", "Txingudi");
        dicNumberChan.put("285", "Zone Reality (B)");
        dicNumberChan.put("286", "Zee TV");
        dicNumberChan.put("287", "Zee Cinéma");
        dicNumberChan.put("288", "France 24");
        dicNumberChan.put("289", "L'Equipe TV");
        dicNumberChan.put("291", "VH1 Classic");
        dicNumberChan.put("292", "Vijf TV");
        dicNumberChan.put("294", "IDF 1");
        dicNumberChan.put("295", "ETB 1");
        dicNumberChan.put("296", "ETB 2");
        dicNumberChan.put("297", "MTV HD");
        dicNumberChan.put("298", "M6 Music Club");
        dicNumberChan.put("299", "Toute l'Histoire");
        dicNumberChan.put("300", "Sundance Channel");
        dicNumberChan.put("301", "ARD");
        dicNumberChan.put("302", "SAT 1");
        dicNumberChan.put("303", "ZDF");
        dicNumberChan.put("304", "");
        dicNumberChan.put("305", "Deutsche Welle");
        dicNumberChan.put("351", "TV1 - Nederland 1");
        dicNumberChan.put("352", "TV2 - Nederland 2");
        dicNumberChan.put("353", "TV3 - Nederland 3");
        dicNumberChan.put("401", "BBC 1");
        dicNumberChan.put("402", "BBC 2");
        dicNumberChan.put("403", "BBC Prime");
        dicNumberChan.put("404", "BBC World News");
        dicNumberChan.put("405", "CNN");
        dicNumberChan.put("406", "CNBC Europe");
        dicNumberChan.put("407", "CNBC Europe + Nat Geo");
        dicNumberChan.put("408", "Al Jazeera International");
        dicNumberChan.put("509", "Ketnet Canvas");
        dicNumberChan.put("510", "Klara");
        dicNumberChan.put("511", "RTBF Sat");
        dicNumberChan.put("512", "VT 4");
        dicNumberChan.put("513", "VTM");
        dicNumberChan.put("514", "RTL TVI");
        dicNumberChan.put("601", "TVE 1");
        dicNumberChan.put("602", "TVE 2");
        dicNumberChan.put("603", "TVE International");
        dicNumberChan.put("604", "Real Madrid TV");
        dicNumberChan.put("621", "Gong Max");
        dicNumberChan.put("675", "SFR Sport 2");
        dicNumberChan.put("701", "Rai Uno");
        dicNumberChan.put("702", "Rai Due");
        dicNumberChan.put("703", "Rai Tre");
        dicNumberChan.put("753", "Trace Tropical");
        dicNumberChan.put("787", "Nolife");
        dicNumberChan.put("801", "SWR");
        dicNumberChan.put("804", "SF1");
        dicNumberChan.put("805", "SF2");
        dicNumberChan.put("806", "TSI 1");
        dicNumberChan.put("807", "TSI 2");
        dicNumberChan.put("810", "Discovery HD Showcase");
        dicNumberChan.put("811", "la Trois");
        dicNumberChan.put("812", "ORF1");
        dicNumberChan.put("888", "Nick Jr.");
        dicNumberChan.put("901", "");
        dicNumberChan.put("902", "");
        dicNumberChan.put("903", "");
        dicNumberChan.put("904", "");
        dicNumberChan.put("905", "");
        dicNumberChan.put("906", "");
        // Repeats the same key and value, so the map still holds a single "907" entry.
        dicNumberChan.put("907", "Mezzo Live HD");
        dicNumberChan.put("907", "Mezzo Live HD");
        dicNumberChan.put("908", "");
        dicNumberChan.put("909", "");
        dicNumberChan.put("910", "");
        dicNumberChan.put("911", "");
        dicNumberChan.put("912", "");
        dicNumberChan.put("913", "");
        dicNumberChan.put("914", "");
        dicNumberChan.put("915", "");
        dicNumberChan.put("916", "");
        dicNumberChan.put("924", "Boing France");
        dicNumberChan.put("929", "KZTV");
        dicNumberChan.put("1136", "MCS Bien-être");
        dicNumberChan.put("1166", "Golf Channel");
        dicNumberChan.put("1168", "TRACE Sport Stars");
        dicNumberChan.put("1179", "Trace Africa");
        dicNumberChan.put("1182", "Enorme TV");
        dicNumberChan.put("1295", "Golf+");
        dicNumberChan.put("1336", "beIN SPORTS MAX 4");
        dicNumberChan.put("1337", "beIN SPORTS MAX 5");
        dicNumberChan.put("1338", "beIN SPORTS MAX 6");
        dicNumberChan.put("1339", "beIN SPORTS MAX 7");
        dicNumberChan.put("1340", "beIN SPORTS MAX 8");
        dicNumberChan.put("1341", "beIN SPORTS MAX 9");
        dicNumberChan.put("1342", "beIN SPORTS MAX 10");
        dicNumberChan.put("1374", "Discovery Science");
        dicNumberChan.put("1453", "MCS Tennis");
        dicNumberChan.put("1461", "Nollywood TV");
        dicNumberChan.put("1585", "J-One");
        dicNumberChan.put("1746", "Nickelodéon 4 Teen");
        dicNumberChan.put("1776", "Trek");
        dicNumberChan.put("1948", "Trace Toca_ETR");
        dicNumberChan.put("1960", "BET");
        dicNumberChan.put("2021", "MCS Maison");
        dicNumberChan.put("2029", "SFR Sport 4K");
        dicNumberChan.put("2037", "Crime District");
        dicNumberChan.put("2040", "Toonami");
        dicNumberChan.put("2049", "A+ International France");
        dicNumberChan.put("2095", "SFR Sport 1");
        dicNumberChan.put("2111", "franceinfo");
        dicNumberChan.put("4131", "HD1");
        dicNumberChan.put("4132", "L'Equipe");
        dicNumberChan.put("4133", "6ter");
        dicNumberChan.put("4134", "Numéro 23");
        dicNumberChan.put("4135", "RMC Découverte");
        dicNumberChan.put("4136", "Chérie 25");
        dicNumberChan.put("4138", "CANAL+ Séries");
        dicNumberChan.put("4139", "Bein sport 1");
        dicNumberChan.put("4140", "Bein sport 2");
        dicNumberChan.put("4141", "Paramount Channel");
        // As above, each of these repeated keys ends up with one entry, holding the value written
        // last.
        dicNumberChan.put("4142", "SFR Sport 3");
        dicNumberChan.put("4142", "SFR Sport 3");
        dicNumberChan.put("4143", "SFR Sport 5");
        dicNumberChan.put("4143", "SFR Sport 5");
        // Insertion order does not matter; a HashMap keeps no order, so this late entry is looked
        // up the same way as the others.
        dicNumberChan.put("1500", "Nolife");


        // Returned as a plain mutable HashMap, so callers may change it without affecting later
        // calls.
        return dicNumberChan;
    }



}
