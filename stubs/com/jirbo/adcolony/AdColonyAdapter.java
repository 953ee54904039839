// Stand-in for the AdColony SDK and its mediation adapter, which no registry here serves: it reaches no ad network.
package com.jirbo.adcolony;

/** The key under which AdColony's extras travel in an AdRequest. */
public class AdColonyAdapter {
}
