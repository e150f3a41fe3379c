/*
 * Consulted by EvaluationSpeciesSelectAdapter before each toggle; with no listener set, every
 * toggle is allowed.
 */
package com.calrilin.company.module.testevaluation.listener;

import com.calrilin.company.entity.SpeciesEntity;

/**
 * Called before an option is toggled, with the count it would leave selected; false rejects it.
 */
public interface OnEvaluationItemCheckSpeciesListener {
    boolean onItemCheck(int position, SpeciesEntity item, int selectedItemCount);
}
