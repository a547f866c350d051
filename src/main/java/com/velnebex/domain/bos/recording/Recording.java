package com.velnebex.domain.bos.recording;

import java.io.Serializable;

/**
 * Recording represents one recorded or scheduled show.
 * 
 */
public class Recording<T> implements Comparable<T>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Tag constants below are the element names used by toXmlString; the status values are meant
     * for the Status element.
     */
    public static final String TAG_RECORDING = "<Recording>";
    public static final String TAG_RECORDING_END = "</Recording>";

    public static final String TAG_TITLE = "<Title>";
    public static final String TAG_TITLE_END = "</Title>";

    public static final String TAG_START_TIME = "<StartTime>";
    public static final String TAG_START_TIME_END = "</StartTime>";

    public static final String TAG_END_TIME = "<EndTime>";
    public static final String TAG_END_TIME_END = "</EndTime>";

    public static final String TAG_STATUS = "<Status>";
    public static final String TAG_STATUS_END = "</Status>";

    /**
     * Status text used while a show is being recorded, as distinct from the finished value
     * "Recorded".
     */
    public static final String TAG_ON_GOING = "Recording";
    public static final String TAG_RECORDED = "Recorded";
    public static final String TAG_CANCELLED = "Cancelled";
    public static final String TAG_FAILED = "Failed";

    /** The recoding title. */
    public String title;

    /** The recording start time. */
    private long startTime;

    /** The recording end time. */
    private long endTime;

    /** The recording status. */
    private String status;

    /**
     * Gets the recording status.
     * 
     * @return the recording status.
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * Sets the recording status.
     * 
     * @param newValue
     *            the new status value.
     */
    public void setStatus(String newValue) {
        this.status = newValue;
    }

    /**
     * Gets the recording title.
     * 
     * @return the recording title.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Sets the recording title.
     * 
     * @param newValue
     *            the new recording title.
     */
    public void setTitle(String newValue) {
        this.title = newValue;
    }

    /**
     * Gets the recoding end time.
     * 
     * @return the recording end time.
     */
    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Gets the recoding start time.
     * 
     * @return the recording start time.
     */
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Sets the recording end time.
     * 
     * @param newValue
     *            the new recording end time.
     */
    public void setEndTime(long newValue) {
        this.endTime = newValue;
    }

    /**
     * Sets the recording start time.
     * 
     * @param newValue
     *            the new recording start time.
     */
    public void setStartTime(long newValue) {
        this.startTime = newValue;
    }

    /**
     * Orders recordings by their start time; any other object sorts before this one.
     */
    @Override
    public int compareTo(final Object o) {
        // Any non-Recording argument, including null, leaves this at 1, so this recording sorts
        // after it and is never equal to it.
        int value = 1;
        if (o instanceof Recording) {
            final Recording<T> s = (Recording<T>) o;
            // Long.compare avoids the overflow that subtracting two long times and casting to int
            // could give.
            value = Long.compare(getStartTime(), s.getStartTime());
        }
        return value;
    }

    /**
     * Two recordings are equal when they start at the same time.
     */
    @Override
    public boolean equals(final Object o) {
        // Equality rests only on start time, so two recordings with different titles or statuses
        // but the same start are equal.
        return compareTo(o) == 0;
    }

    /**
     * Returns the recording in xml format.
     * 
     * @return the recording in XML format.
     */
    protected String toXmlString() {
        // Title and status are appended as is, so a null value prints as "null" and markup
        // characters in the title are not escaped.
        final StringBuffer sb = new StringBuffer();
        sb.append(Recording.TAG_RECORDING);
        sb.append(Recording.TAG_TITLE);
        sb.append(this.getTitle());
        sb.append(Recording.TAG_TITLE_END);
        sb.append(Recording.TAG_START_TIME);
        // Times are written as raw long numbers; an unset time gives 0.
        sb.append(this.getStartTime());
        sb.append(Recording.TAG_START_TIME_END);
        sb.append(Recording.TAG_END_TIME);
        sb.append(this.getEndTime());
        sb.append(Recording.TAG_END_TIME_END);
        sb.append(Recording.TAG_STATUS);
        sb.append(this.getStatus());
        sb.append(Recording.TAG_STATUS_END);
        sb.append(Recording.TAG_RECORDING_END);
        return sb.toString();
    }

    /**
     * Test method.
     * 
     * @param args
     *            not used.
     */
    public static void main(final String[] args) {
        // Start, end and status are left unset, so the output shows 0 for both times and "null"
        // for status.
        final Recording<Object> r = new Recording<Object>();
        r.setTitle("Dummy");
        System.out.println(r.toXmlString());
    }
}
