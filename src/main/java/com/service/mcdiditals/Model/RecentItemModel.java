package com.service.mcdiditals.Model;

/**
 * A recent transaction row. The dashboard only declares a list of these and fills none.
 */
public class RecentItemModel {
}
