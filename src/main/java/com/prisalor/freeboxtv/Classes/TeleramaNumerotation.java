/*
 * Builds, on each call, a fixed lookup table of Numerotation entries, each pairing a channel
 * number with a second integer and a display name. Nothing is read from the network or from shared
 * state. The entries are hard-coded in ascending order of channel number with no repeats, so
 * callers can scan the returned list, or binary-search it, by that first value.
 */
package com.prisalor.freeboxtv.Classes;

import com.prisalor.freeboxtv.Objects.Numerotation;

import java.util.ArrayList;

/**
 * Holds no fields, so any instance gives the same table and the method can be called any number of
 * times.
 */
public class TeleramaNumerotation {

    /**
     * Returns a new ArrayList every time, so a caller may sort, filter or remove entries without
     * affecting later calls. All 102 Numerotation objects are rebuilt on each call, so callers
     * doing repeated lookups should keep the result.
     */
    public ArrayList<Numerotation> getCorrespondanceArray() {
        //Tableau de correspondance entre le numéro de la chaine et l'identifiant qui lui est associé
        ArrayList<Numerotation> arrayCorrespondance = new ArrayList<>();

        //ajout des objets de classe Numerotation
        arrayCorrespondance.add(new Numerotation(1, 192, "TF1"));
        arrayCorrespondance.add(new Numerotation(2, 529, "France 2"));
        arrayCorrespondance.add(new Numerotation(3, 80, "France 3"));
        arrayCorrespondance.add(new Numerotation(4, 34, "CANAL+"));
        arrayCorrespondance.add(new Numerotation(5, 47, "France 5"));
        arrayCorrespondance.add(new Numerotation(6, 118, "M6"));
        arrayCorrespondance.add(new Numerotation(7, 111, "Arte"));
        arrayCorrespondance.add(new Numerotation(8, 445, "C8"));
        arrayCorrespondance.add(new Numerotation(9, 119, "W9"));
        arrayCorrespondance.add(new Numerotation(10, 195, "TMC"));
        arrayCorrespondance.add(new Numerotation(11, 446, "TFX"));
        arrayCorrespondance.add(new Numerotation(12, 444, "NRJ 12"));
        arrayCorrespondance.add(new Numerotation(13, 234, "La Chaîne Parlementaire"));
        arrayCorrespondance.add(new Numerotation(14, 78, "France 4"));
        arrayCorrespondance.add(new Numerotation(15, 481, "BFM TV"));
        arrayCorrespondance.add(new Numerotation(16, 226, "CNEWS"));
        arrayCorrespondance.add(new Numerotation(17, 458, "CStar"));
        arrayCorrespondance.add(new Numerotation(18, 482, "Gulli"));
        arrayCorrespondance.add(new Numerotation(19, 160, "France Ô"));
        arrayCorrespondance.add(new Numerotation(20, 1404, "TF1 Séries Films"));
        arrayCorrespondance.add(new Numerotation(21, 1401, "L'Equipe"));
        arrayCorrespondance.add(new Numerotation(22, 1403, "6ter"));
        arrayCorrespondance.add(new Numerotation(23, 1402, "Numéro 23"));
        arrayCorrespondance.add(new Numerotation(24, 1400, "RMC Découverte"));
        arrayCorrespondance.add(new Numerotation(25, 1399, "Chérie 25"));
        arrayCorrespondance.add(new Numerotation(26, 112, "LCI"));
        arrayCorrespondance.add(new Numerotation(27, 2111, "Franceinfo"));
        arrayCorrespondance.add(new Numerotation(28, 145, "Paris Première"));
        arrayCorrespondance.add(new Numerotation(29, 115, "RTL 9"));
        // Channel numbers jump from 29 to 37 here. A search for a missing number such as 30 finds
        // no entry, so callers must handle the case where nothing matches.
        arrayCorrespondance.add(new Numerotation(37, 87, "Game One"));
        arrayCorrespondance.add(new Numerotation(38, 191, "Téva"));
        arrayCorrespondance.add(new Numerotation(39, 5, "AB 1"));
        arrayCorrespondance.add(new Numerotation(42, 33, "Canal+ Cinéma"));
        arrayCorrespondance.add(new Numerotation(43, 1563, "Canal+ Sport"));
        arrayCorrespondance.add(new Numerotation(58, 1562, "Paramount Channel"));
        arrayCorrespondance.add(new Numerotation(64, 453, "M6 Music"));
        arrayCorrespondance.add(new Numerotation(67, 325, "Trace Urban"));
        arrayCorrespondance.add(new Numerotation(69, 659, "Vivolta"));
        arrayCorrespondance.add(new Numerotation(70, 205, "TV5 MONDE"));
        arrayCorrespondance.add(new Numerotation(87, 121, "MCM"));
        arrayCorrespondance.add(new Numerotation(90, 6, "Mangas"));
        arrayCorrespondance.add(new Numerotation(91, 1960, "BET"));
        arrayCorrespondance.add(new Numerotation(93, 787, "Nolife"));
        arrayCorrespondance.add(new Numerotation(97, 563, "Ginx"));
        arrayCorrespondance.add(new Numerotation(154, 2040, "Toonami"));
        arrayCorrespondance.add(new Numerotation(175, 15, "AB Moteurs"));
        arrayCorrespondance.add(new Numerotation(176, 64, "Equidia"));
        arrayCorrespondance.add(new Numerotation(181, 237, "Motorsport TV"));
        arrayCorrespondance.add(new Numerotation(205, 88, "Histoire"));
        arrayCorrespondance.add(new Numerotation(206, 7, "Toute l'histoire"));
        arrayCorrespondance.add(new Numerotation(207, 63, "Science & Vie TV"));
        arrayCorrespondance.add(new Numerotation(218, 449, "Télésud"));
        arrayCorrespondance.add(new Numerotation(232, 184, "M6 Boutique"));
        arrayCorrespondance.add(new Numerotation(236, 57, "Demain TV"));
        arrayCorrespondance.add(new Numerotation(237, 987, "Ma Chaîne Etudiante"));
        arrayCorrespondance.add(new Numerotation(241, 1996, "Fashion TV"));
        arrayCorrespondance.add(new Numerotation(245, 110, "KTO"));
        arrayCorrespondance.add(new Numerotation(261, 241, "RFM TV"));
        arrayCorrespondance.add(new Numerotation(271, 343, "MCM Top"));
        // The second value is not unique: 80 also appears for number 3. A reverse lookup by that
        // value returns whichever entry the caller meets first, which is number 3 in list order.
        arrayCorrespondance.add(new Numerotation(301, 80, "France 3"));
        // Regional entries 302 to 325 mostly take consecutive second values from 1921, but not
        // always, so those values cannot be computed from the channel number: 311 uses 308, 1930
        // is skipped, and 322, 323 and 324 map to 1942, 1943 and 1941.
        arrayCorrespondance.add(new Numerotation(302, 1921, "France 3 Alpes"));
        arrayCorrespondance.add(new Numerotation(303, 1922, "France 3 Alsace"));
        arrayCorrespondance.add(new Numerotation(304, 1923, "France 3 Aquitaine"));
        arrayCorrespondance.add(new Numerotation(305, 1924, "France 3 Auvergne"));
        arrayCorrespondance.add(new Numerotation(306, 1925, "France 3 Basse-Normandie"));
        arrayCorrespondance.add(new Numerotation(307, 1926, "France 3 Bourgogne"));
        arrayCorrespondance.add(new Numerotation(308, 1927, "France 3 Bretagne"));
        arrayCorrespondance.add(new Numerotation(309, 1928, "France 3 Centre"));
        arrayCorrespondance.add(new Numerotation(310, 1929, "France 3 Champagne-Ardenne"));
        arrayCorrespondance.add(new Numerotation(311, 308, "France 3 Corse via Stella"));
        arrayCorrespondance.add(new Numerotation(312, 1931, "France 3 Côte d'Azur"));
        arrayCorrespondance.add(new Numerotation(313, 1932, "France 3 Franche-Comté"));
        arrayCorrespondance.add(new Numerotation(314, 1933, "France 3 Haute-Normandie"));
        arrayCorrespondance.add(new Numerotation(315, 1934, "France 3 Languedoc-Roussillon"));
        arrayCorrespondance.add(new Numerotation(316, 1935, "France 3 Limousin"));
        arrayCorrespondance.add(new Numerotation(317, 1936, "France 3 Lorraine"));
        arrayCorrespondance.add(new Numerotation(318, 1937, "France 3 Midi-Pyrénées"));
        arrayCorrespondance.add(new Numerotation(319, 1938, "France 3 Nord Pas-de-Calais"));
        arrayCorrespondance.add(new Numerotation(320, 1939, "France 3 Paris IDF"));
        arrayCorrespondance.add(new Numerotation(321, 1940, "France 3 Pays de Loire"));
        arrayCorrespondance.add(new Numerotation(322, 1942, "France 3 Poitou-Charentes"));
        arrayCorrespondance.add(new Numerotation(323, 1943, "France 3 Provence Alpes"));
        arrayCorrespondance.add(new Numerotation(324, 1941, "France 3 Picardie"));
        arrayCorrespondance.add(new Numerotation(325, 1944, "France 3 Rhône-Alpes"));
        // Numbers 326 to 339 are absent, so the list jumps from the regional block to 340.
        arrayCorrespondance.add(new Numerotation(340, 529, "France 24"));
        arrayCorrespondance.add(new Numerotation(345, 140, "Euronews"));
        arrayCorrespondance.add(new Numerotation(347, 1073, "BFM Business"));
        arrayCorrespondance.add(new Numerotation(353, 410, "Bloomberg TV"));
        arrayCorrespondance.add(new Numerotation(354, 51, "CNBC"));
        arrayCorrespondance.add(new Numerotation(355, 525, "Al Jazeera Int."));
        arrayCorrespondance.add(new Numerotation(357, 781, "I24news"));
        // Second values do not follow channel order even within a run: 543, 544 and 545 give 156,
        // 154 and 155.
        arrayCorrespondance.add(new Numerotation(543, 156, "Rai Uno"));
        arrayCorrespondance.add(new Numerotation(544, 154, "Rai Due"));
        arrayCorrespondance.add(new Numerotation(545, 155, "Rai Tre"));
        arrayCorrespondance.add(new Numerotation(617, 61, "DW"));
        arrayCorrespondance.add(new Numerotation(637, 169, "RTPI"));
        arrayCorrespondance.add(new Numerotation(722, 318, "CGTN"));
        // Channel numbers from 901 upward form the last block. The list ends at 915, so any number
        // above it has no entry.
        arrayCorrespondance.add(new Numerotation(901, 273, "TV7 Bordeaux"));
        arrayCorrespondance.add(new Numerotation(902, 421, "8 Mont-Blanc"));
        arrayCorrespondance.add(new Numerotation(908, 540, "TV Tours"));
        arrayCorrespondance.add(new Numerotation(910, 701, "IDF1"));
        // Names are plain display strings and may contain parentheses and accents, so matching
        // another list by name needs exactly the same spelling and case.
        arrayCorrespondance.add(new Numerotation(915, 116, "TLM (Télé Lyon Métropole)"));

        // The returned list has no null entries and is never empty, and its last element is number
        // 915.
        return arrayCorrespondance;
    }
}
