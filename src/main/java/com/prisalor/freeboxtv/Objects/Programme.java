/*
 * Describes one broadcast by its start and stop timestamps, titles, duration and channel.
 */
package com.prisalor.freeboxtv.Objects;

public class Programme {
    public long progTimestampStart;
    public long progTimestampStop;
    /**
     * Defaulting to empty gives the blank Programme returned by out-of-range lookups a non-null
     * title.
     */
    public String progTitle = "";
    public String progChaineNom;
    public String progSubTitle;
    public int progDurationInMinutes;
    public int progChannelNumber;


    /**
     * Only the start timestamp is compared, so two programmes starting at the same second are
     * equal even on different channels.
     */
    @Override
    public boolean equals(Object other){
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof Programme)) return false;
        return (this.progTimestampStart == ((Programme) other).progTimestampStart);
    }
}
