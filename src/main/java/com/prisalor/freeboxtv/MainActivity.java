/*
 * Shows the TV line-up as plain text in one TextView. The box check calls back onSuccess(), which
 * loads the playlist; the playlist's list goes to the guide loader with the activity as listener,
 * and the guide's onSuccess(ArrayList) then writes one line per channel or group. A failure at any
 * step ends in onError, which puts the message in place of the text. The callbacks fix the order,
 * so the guide is requested only after a playlist has arrived.
 */
package com.prisalor.freeboxtv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prisalor.freeboxtv.Classes.FreeboxEPG;
import com.prisalor.freeboxtv.Classes.FreeboxM3U8;
import com.prisalor.freeboxtv.Classes.OnArrayListCompletionListener;
import com.prisalor.freeboxtv.Classes.OnCompletionListener;
import com.prisalor.freeboxtv.Classes.TimeHelper;
import com.prisalor.freeboxtv.FreeboxApi.FreeboxTvAPI;
import com.prisalor.freeboxtv.Objects.Chaine;
import com.prisalor.freeboxtv.Objects.ChaineGroup;
import com.prisalor.freeboxtv.Objects.Programme;

import java.util.ArrayList;

/**
 * Vérifie la Freebox, charge la playlist puis le guide, et affiche une ligne par chaine ou groupe
 * avec le programme en cours. Un message d'erreur s'affiche à la place à n'importe quelle étape.
 */
public class MainActivity extends Activity implements OnCompletionListener, OnArrayListCompletionListener {
    /**
     * Created in onCreate before the box check starts, so the later callbacks find it set.
     */
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        new FreeboxTvAPI().checkIfFreeboxExist(this);
    }

    // La Freebox a répondu : playlist, puis guide des programmes sur cette liste
    @Override
    public void onSuccess() {
        // An anonymous listener is needed here because the activity's own onSuccess(ArrayList)
        // renders the finished guide; passing this would treat the bare playlist as the guide.
        new FreeboxM3U8().getM3U8List(new OnArrayListCompletionListener() {
            @Override
            public void onSuccess(ArrayList arrayList) {
                new FreeboxEPG().getEPGForChaine(arrayList, MainActivity.this);
            }

            @Override
            public void onError(String errorMessage) {
                // Playlist failures go to the same onError, so they show on screen like box or
                // guide failures.
                MainActivity.this.onError(errorMessage);
            }
        });
    }

    // Liste des chaines et groupes avec leur guide
    @Override
    public void onSuccess(ArrayList arrayList) {
        StringBuilder lignes = new StringBuilder();
        for (Object object : arrayList) {
            if (object instanceof ChaineGroup) {
                ChaineGroup cg = (ChaineGroup) object;
                String debits = "";
                // Member flows are joined with slashes in list order, so a group holding Bas débit
                // and HD shows (Bas débit/HD).
                for (Chaine chaine : cg.arrayChaines)
                    debits += (debits.isEmpty() ? "" : "/") + chaine.chaineDebit;
                lignes.append(ligne(cg.chaineGroupNumero, cg.chaineGroupNom, debits, cg.getProgrammeAtIndex(cg.getCurrentProgrammeIndex())));
            } else {
                // Anything that is not a ChaineGroup is cast to Chaine, so the list must hold only
                // these two types.
                Chaine c = (Chaine) object;
                lignes.append(ligne(c.chaineNumero, c.chaineNom, c.chaineDebit, c.getProgrammeAtIndex(c.getCurrentProgrammeIndex())));
            }
        }
        textView.setText(lignes);
    }

    private String ligne(String numero, String nom, String debit, Programme programme) {
        // Example: "2 France 2 (Bas débit/HD) 9:5 Télématin", with the start time unpadded as
        // TimeHelper returns it.
        return numero + " " + nom + " (" + debit + ") "
                + TimeHelper.convertLongTimestampToHourMin(programme.progTimestampStart) + " " + programme.progTitle + "\n";
    }

    @Override
    public void onError(String errorMessage) {
        textView.setText(errorMessage);
    }
}
