package com.bradaza.ucr;

/**
 * The tracker; its core lives outside this tree.
 */
public class UCRTracker
{
    /**
     * The user the tracker reports for.
     */
    public static class User
    {
    }
}
