package com.prisalor.freeboxtv.Classes;

import android.util.Log;

import com.prisalor.freeboxtv.Constants;
import com.prisalor.freeboxtv.Objects.Chaine;
import com.prisalor.freeboxtv.Objects.ChaineGroup;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches the channel playlist over HTTP and turns it into a numerically sorted list where single
 * channels stay Chaine objects and channels sharing a number become ChaineGroup objects.
 */
public class FreeboxM3U8 implements Constants {
    private static final String TAG = "FreeboxM3U8";
    
    private static final String Test_v6 = "http://rest.playlist.example/fbx_v6.m3u";
    private static final boolean useRealPlaylist = true;


    /**
     * Récupère la playlist M3U de la Freebox et la transforme en liste de chaines,
     * les chaines ayant plusieurs liens (HD, Standard...) étant regroupées.
     * @param onArrayListCompletionListener   interface pour récuperer la liste de chaines M3U8
     */
    public void getM3U8List(final OnArrayListCompletionListener onArrayListCompletionListener){
        //à récuperer sur serveur FB
        String urlFreebox = "http://mafreebox.freebox.fr/freeboxtv/playlist.m3u";

        //test si v6:
        String url = (useRealPlaylist ? urlFreebox : Test_v6);

        AsyncHttpClient client = new AsyncHttpClient();
        client.setLoggingLevel(Log.ERROR);
        client.get(url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                //une fois terminé, on appelle la méthode du callback renvoyée par l'appel de l'activity
                String[] arrayOfLines = responseString.split("\n");
                ArrayList<Chaine> arrayChaine = new ArrayList<>();
                Chaine c = null;
                for (String line : arrayOfLines) {

                    // Expected shape "#EXTINF:0,201 - Name HD": the part before " - " gives the
                    // number after its comma ("201"), the part after gives the name.
                    if (line.contains("EXTINF")) {
                        c = new Chaine();
                        String tmp, tmp2;
                        String[] tmpSplit = line.split(" - ", 2);

                        tmp = tmpSplit[0];
                        tmp2 = tmpSplit[1];

                        String chaineNumero = tmp.split(",")[1];
                        String chaineNom;
                        // test si ligne présente "(UHD)" ou "(ND)"
                        if (tmp2.contains(" ("))
                            chaineNom = tmp2.split(" \\(")[0];
                        //test si la ligne comporte " HD"
                        else if (tmp2.contains(" HD"))
                            //If Chaine est en HD, je la split pour retirer "HD" pour pouvoir l'ajouter à la classe ChaineGroup par la suite
                            chaineNom = tmp2.split(" HD")[0];
                        else {
                            // The " (" test runs first, so "Name HD (UHD)" keeps "Name HD" and is
                            // not grouped with a plain "Name HD" stripped to "Name".
                            chaineNom = tmp2;
                        }
                        // Trim also removes a trailing carriage return left by splitting CRLF text
                        // on "\n" alone.
                        c.chaineNom = chaineNom.trim();
                        c.chaineNumero = chaineNumero;
                    }

                    // The rtsp line completes the Chaine built from the preceding EXTINF line; if
                    // no flavour or marker matches, chaineDebit is left unset here. Numbers must
                    // be digits only, as parseInt throws otherwise; 10000 and above are dropped.
                    if (line.contains("rtsp://")) {
                        c.chaineRTSP = line;
                        //attribution du débit
                        if (line.contains("flavour=hd"))
                            c.chaineDebit = "HD";
                        else if (line.contains("flavour=sd"))
                            c.chaineDebit = "Standard";
                        else if (line.contains("flavour=ld"))
                            c.chaineDebit = "Bas débit";
                        else if (line.contains("fbxtv_pub"))
                            c.chaineDebit = "Auto";
                        else if (line.contains("fbxdvb"))
                            c.chaineDebit = "TNT";

                        // ajout dans ArrayList si le numéro de chaine est inférieur à 10 000
                        if (Integer.parseInt(c.chaineNumero) < 10000)
                            arrayChaine.add(c);
                    }
                }
                // A partir de la liste des chaines retournées, il se peut que la chaine ne soit pas disponible en multiposte, il faut donc la supprimer de la liste:
                arrayChaine = supprimeChaineNonDisponibleEnMultiposte(arrayChaine);
                // Removal runs before grouping, so excluded names never enter a group; the result
                // mixes Chaine and ChaineGroup objects.
                arrayChaine = regroupChaines(arrayChaine);
                onArrayListCompletionListener.onSuccess(arrayChaine);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.i(TAG, "onFailure");
                // The response body is passed as the message, not the throwable.
                onArrayListCompletionListener.onError(responseString);
            }
        });
    }


    //Cette méthode finale permet de lister les chaines et de les regrouper
    // renvoie une ArrayList <Chaines> ou chaines avec même numéro (-> ChaineGroup)
    private ArrayList regroupChaines(ArrayList<Chaine> mArrayListChaines) {
        // Holds both Chaine and ChaineGroup items, in ascending channel number order.
        ArrayList<Object> arrayChaines = new ArrayList<>();

        List<String> ids = new ArrayList<>();
        for (Chaine mChaine : mArrayListChaines) {
            ids.add(mChaine.chaineNumero);
        }
//supprime les id redondants
        final Set<String> idsSet = new HashSet<>(ids);
        // A HashSet has no defined order, so the sort below is what orders the output.
        List<String> idlist = new ArrayList<>(idsSet);
        if (idlist.size() > 0) {
            // Compares as integers: "9" sorts before "10", whereas string order would put "10"
            // first.
            Collections.sort(idlist, new Comparator<String>() {
                @Override
                public int compare(String s, String t1) {
                    return Integer.valueOf(s).compareTo(Integer.valueOf(t1));
                }

            });
        }
        //Pour chaque id, looper la liste mArrayListChaines et trouver toutes les occurrences de l'id
        for (String ident : idlist) {

            // Chaines.. à regrouper
            ArrayList<Chaine> ArrayChainesSimilaires = new ArrayList<>();
            // Scans the whole list once per distinct number, so cost grows as numbers times
            // channels.
            for (Chaine chaine : mArrayListChaines) {
                if (chaine.chaineNumero.equals(ident)) {
                    ArrayChainesSimilaires.add(chaine);
                }
            }
            //Trier par libellé de débit
            if (ArrayChainesSimilaires.size() > 0) {
                Collections.sort(ArrayChainesSimilaires, new Comparator<Chaine>() {
                    @Override
                    public int compare(Chaine c1, Chaine c2) {
                        // Alphabetic order of labels: "Auto", "Bas débit", "HD", "Standard",
                        // "TNT"; the group name and number come from whichever sorts first.
                        return c1.chaineDebit.compareTo(c2.chaineDebit);
                    }
                });
            }

            // The list is never empty, since every id came from a channel in mArrayListChaines, so
            // get(0) below always succeeds.
            if (ArrayChainesSimilaires.size() > 1) {
                //créer objet ChaineGroup et y associer l'arrayChainesSimilaires
                ChaineGroup chaineGrouped = new ChaineGroup();
                //set numéro et nom
                chaineGrouped.chaineGroupNumero = ArrayChainesSimilaires.get(0).chaineNumero;
                chaineGrouped.chaineGroupNom = ArrayChainesSimilaires.get(0).chaineNom;
                chaineGrouped.arrayChaines = ArrayChainesSimilaires;
                //Ajout dans l'arrayChaine de return
                arrayChaines.add(chaineGrouped);
            } else {
                // Chaine seule donc on la conserve simplement dans une ArrayList
                arrayChaines.add(ArrayChainesSimilaires.get(0));
            }
        }
        // ArrrayList contenant toutes les chaines & ChaineGroups
        return arrayChaines;
    }


    /**
     * Removes in place and returns the same list instance it was given.
     */
    private ArrayList supprimeChaineNonDisponibleEnMultiposte(ArrayList<Chaine> arrayChaine) {
        // supprime de la liste les chaines qui ne sont disponibles qu'en single,
        // en spécifiant les noms des chaines à supprimer

        String[] namesToRemove = {
                "Action",
                "Trace Tropical",
                "GONG MAX",
                "KZTV",
                "Ciné Polar",
                "Ciné FX",
                "Eurochannel",
                "Toonami",
                "Trace Sport Stars",
                "Fight Box",
                "Motorvision",
                "Nautical Channel",
                "Golf Channel",
                "Premiere Futebol Clube",
                "Animaux",
                "Trek",
                "The Museum Channel",
                "Purescreens Nature",
                "Travel Channel",
                "Chasse et pêche",
                "FTV",
                "MyZen.tv",
                "ECTV",
                "Melody",
                "Mezzo",
                "Mezzo Live",
                "MCM TOP",
                "Trace Toca",
                "Trace Gospel",
                "Brava",
                "C Music",
                "VH1",
                "VH1 Classic",
                "OKLM",
                "Euronews Int",
                "Fox News",
                "BBC Entertainment",
                "TNH",
                "Antenne A",
                "B-One TV",
                "Maïsha TV",
                "Sen TV",
                "TVT",
                "RTB",
                "ORTB",
                "TFM",
                "Canal 2",
                "CRTV",
                "STV2",
                "STV2",
                "Trace Africa",
                "Télé Congo",
                "Nollywood",
                "RTI 1",
                "Gabon Télévision",
                "RTG",
                "Gospel Music TV",
                "ORTM",
                "2STV",
                "RTS",
                "Africable",
                "TVM",
                "ORTC",
                "MBC Sat",
                "Africabox"
        };

        // Liste de chaines contenant la liste des chaines à supprimer
        ArrayList<Chaine> chaineToRemove = new ArrayList<>();

        //itère sur la liste de noms et recherche chaine
        for (String name : namesToRemove)
            for (Chaine chaine : arrayChaine) {
                // Exact, case-sensitive match against the stored name, which is already trimmed
                // and cut before " (" or " HD".
                if (chaine.chaineNom.equals(name))
                    chaineToRemove.add(chaine);
            }
        //J'ai ajouté à l'array liste toutes les chaines dont le nom est dans la liste donc je fais appel à arrayCHaine.removeAll
        arrayChaine.removeAll(chaineToRemove);

        return arrayChaine;
    }

}
