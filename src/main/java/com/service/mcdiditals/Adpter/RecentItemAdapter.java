package com.service.mcdiditals.Adpter;

/**
 * The adapter for recent transactions. The dashboard only declares one and never creates it.
 */
public class RecentItemAdapter {
}
