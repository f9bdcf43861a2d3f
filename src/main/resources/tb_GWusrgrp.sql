CREATE TABLE IF NOT EXISTS tb_GWusrgrp (
  grpid VARCHAR(14),
  grpname VARCHAR(255),
  crpid VARCHAR(255),
  norekeep INTEGER,
  cmrekeep INTEGER,
  status VARCHAR(255)
);
