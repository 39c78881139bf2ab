/*
 * Lists three pairing states: finished, closed and unknown.
 */
package com.qualevia.tapngosdk.elements;

public enum PairingStatus
{
    PAIRING_FINISHED,
    PAIRING_CLOSED,
    UNKNOWN
}
